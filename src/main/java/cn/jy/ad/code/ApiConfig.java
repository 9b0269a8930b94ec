/*
 * Keeps a mutable static config URL, initialised from SdkConstants.CONFIG_URL.
 */
package cn.jy.ad.code;

public class ApiConfig {
    public static String configUrl = SdkConstants.CONFIG_URL;
}
