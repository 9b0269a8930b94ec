/*
 * Shared mutable timeout defaults in milliseconds, with shorter values kept for retries.
 */
package cn.jy.ad.code;

public class HttpConfig {
    public static int connectTimeout = 5000;
    public static int readTimeout = 5000;
    public static int retryConnectTimeout = 3000;
    public static int retryReadTimeout = 3000;
}
