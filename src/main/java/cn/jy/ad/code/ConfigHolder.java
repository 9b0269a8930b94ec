/*
 * Holds a shared, volatile config source that starts on the secondary endpoint.
 */
package cn.jy.ad.code;

public class ConfigHolder {
    public static volatile Object source = new DefaultConfigSource(SdkConstants.SECONDARY_ENDPOINT);
}
