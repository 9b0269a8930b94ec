/*
 * A feed load listener that is also told of a unified native ad's exposure, click and failure.
 */
package cn.jy.ad.code;

public interface NativeUnifiedAdListener extends FeedLoadListener {
    void onAdExposed(NativeUnifiedAd ad);

    void onAdClicked(NativeUnifiedAd ad);

    void onAdFailed(int type, int code, String message);
}
