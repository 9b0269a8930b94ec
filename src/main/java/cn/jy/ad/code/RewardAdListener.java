/*
 * Lifecycle events of a reward ad: loaded or error, show, click, reward and close.
 */
package cn.jy.ad.code;

public interface RewardAdListener {
    void onLoaded(Object ad);

    void onError(int type, int code, String message);

    void onAdShow();

    void onAdClicked();

    void onReward();

    void onAdClosed();
}
