package cn.jy.ad.sdk.ads.splash;

public class SplashAd2Listener {
}
