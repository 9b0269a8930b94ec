/*
 * Wraps one rendered express view together with the ExpressAdLoader that produced it. Ad type,
 * price and render callbacks all come from that owner.
 */
package cn.jy.ad.code;

import android.view.View;

public class NativeExpressAd extends BaseExpressAd {

    public final ExpressAdLoader ownerAd;
    public View expressView;

    public NativeExpressAd(ExpressAdLoader ownerAd, View expressView) {
        super();
        this.ownerAd = ownerAd;
        this.expressView = expressView;
    }

    @Override
    public int getAdType() {
        return ownerAd.adType;
    }

    @Override
    public double getEcpmValue() {
        try {
            // A null anywhere along the owner's loaded-ad chain throws here, and the method
            // returns 0.
            return ownerAd.loadedAd.getExtra().getPrice();
        } catch (Throwable throwable) {
        }
        return 0;
    }

    @Override
    public View getNativeExpressView() {
        AdRenderer render = ownerAd.renderer;
        return expressView;
    }

    public void render() {
        // onRenderFeedAd fires only when the owner has both a callback and a feedAd.
        AdCallback listener = ownerAd.callback;
        if (listener != null) {
            FeedAd feedAd = ownerAd.feedAd;
            if (feedAd != null) {
                ((ExpressAdListener) listener).onRenderFeedAd(feedAd);
            }
        }
    }

    @Override
    public void destroy() {

    }

}
