/*
 * Forwards native ad click and show events to the owner's listener, passing along the clicked view
 * on clicks. The SDK ad argument is not used, and events are dropped while the owner has no
 * listener.
 */
package cn.jy.ad.code;

import android.view.View;

import com.kwad.sdk.api.KsNativeAd;

public class InteractionCallback implements KsNativeAd.AdInteractionListener {
    public final NativeAdHolder owner;

    public InteractionCallback(NativeAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, KsNativeAd ad) {
        if (owner.listener != null) {
            owner.listener.onAdClick(view);
        }
    }

    @Override
    public void onAdShow(KsNativeAd ad) {
        if (owner.listener != null) {
            owner.listener.onAdShow();
        }
    }
}
