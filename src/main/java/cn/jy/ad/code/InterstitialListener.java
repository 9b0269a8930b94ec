/*
 * Receives an interstitial's load result or error, then its show, click and close events.
 */
package cn.jy.ad.code;

public interface InterstitialListener extends AdCallback {
    void notifyLoaded(InterstitialAdBase ad);

    void onError(int type, int code, String message);

    void onAdShow();

    void onAdClicked();

    void onAdClosed();
}
