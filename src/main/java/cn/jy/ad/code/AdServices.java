/*
 * Holds one shared AdFetcher aimed at the native ad API path.
 */
package cn.jy.ad.code;

public class AdServices {
    public static AdFetcher fetcher = new AdFetcher(ApiUrls.NATIVE_AD);
}
