/*
 * Registers a KsNativeAd's views for clicks on behalf of a NativeAdHolder, and forwards
 * render-fail and close events to the holder's listener cast to AdEventDispatcher. bindInteraction
 * stores the container on the holder and tries the Activity-based registration first. If that
 * fails, it falls back to the container-and-list form. It calls onBound on the holder in every
 * case, even when both registrations throw.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsNativeAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsNativeInteractionBinder implements NativeInteractionListener {

    public final NativeAdHolder owner;

    public KsNativeInteractionBinder(NativeAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void bindInteraction(ViewGroup container, List clickViews) {
        this.owner.container = container;
        KsNativeAd ad = this.owner.ksNativeAd;
        InteractionCallback listener = new InteractionCallback(this.owner);
        boolean success = false;
        try {
            // Every click view maps to the same value 1, and a view listed twice collapses into a
            // single map entry.
            Map<View, Integer> clickViewMap = new HashMap<>();
            for (View view : (List<View>) clickViews) {
                clickViewMap.put(view, 1);
            }
            Activity activity = this.owner.findActivityFor(container);
            // When no Activity is found for the container, success stays false and the fallback
            // registration runs.
            if (activity != null) {
                ad.registerViewForInteraction(activity, container, clickViewMap, listener);
                success = true;
            }
        } catch (Throwable e) {
        }

        // Fall back to the registration without an activity
        if (!success) {
            try {
                ad.registerViewForInteraction(container, clickViews, listener);
            } catch (Throwable e) {
            }
        }

        this.owner.onBound();
    }

    @Override
    public void onRenderFail() {
        AdEventListener listener = this.owner.listener;
        if (listener != null) {
            AdEventDispatcher callback = (AdEventDispatcher) listener;
            callback.onAdError(10, 4100101, "render fail");
        }
    }

    @Override
    public void onAdClose() {
        AdEventListener listener = this.owner.listener;
        if (listener != null) {
            AdEventDispatcher callback = (AdEventDispatcher) listener;
            callback.onAdClose();
        }
    }

}
