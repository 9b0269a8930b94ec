/*
 * Ad event callbacks extended with render success and failure, feed ad rendering, and ad removal
 * notices.
 */
package cn.jy.ad.code;

public interface ExpressAdListener extends AdEventListener {
    void onRenderSuccess(BaseExpressAd ad);

    void onRenderFail(BaseExpressAd ad);

    void onRenderFeedAd(FeedAd ad);

    void onAdRemoved(GmExpressAd ad);
}
