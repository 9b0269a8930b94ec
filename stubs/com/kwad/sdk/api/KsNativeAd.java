// Stand-in for the Kuaishou ad SDK.
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * Here onAdShow fires as soon as views are registered, whereas the real SDK reports the show when
 * the ad appears on screen.
 */
public class KsNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);
        void onAdShow(KsNativeAd ad);
    }

    public final long posId;

    public KsNativeAd(long posId) {
        this.posId = posId;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews, AdInteractionListener listener) {
        register(clickViews.keySet(), listener);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        register(clickViews, listener);
    }

    private void register(Iterable<View> views, AdInteractionListener listener) {
        for (View view : views) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        listener.onAdShow(this);
    }
}
