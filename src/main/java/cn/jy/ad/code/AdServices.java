package cn.jy.ad.code;

public class AdServices {
    public static AdFetcher fetcher = new AdFetcher(SdkConstants.NATIVE_AD_URL);
}
