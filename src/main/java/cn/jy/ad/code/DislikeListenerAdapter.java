/*
 * Handles a dislike choice by detaching the owner's express view and telling the adapter's
 * listener, as an ExpressAdListener, that the ad was removed; cancel, refuse and show are ignored.
 */
package cn.jy.ad.code;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class DislikeListenerAdapter implements GMDislikeCallback {

    public final GmExpressAd owner;

    public DislikeListenerAdapter(GmExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {}

    public void onSelected(int code, String deslikeInfo) {
        // Any throwable, including a failed cast or detach, is swallowed, so onAdRemoved can be
        // skipped without any report.
        try {
            SdkHelper.detachView(owner.getNativeExpressView());
            GmExpressAd target = owner;
            AdEventListener listener = target.adapter.adListener;
            if (listener != null) {
                ExpressAdListener adListener = (ExpressAdListener) listener;
                adListener.onAdRemoved(target);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onRefuse() {}

    @Override
    public void onShow() {}
}
