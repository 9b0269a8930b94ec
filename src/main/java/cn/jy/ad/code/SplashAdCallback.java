/*
 * The outcome of a splash load: either the ready ad, or an error tagged with its ad type.
 */
package cn.jy.ad.code;

public interface SplashAdCallback extends AdCallback {
    void onAdReady(SplashAdBase ad);

    void onAdError(int type, int code, String message);
}
