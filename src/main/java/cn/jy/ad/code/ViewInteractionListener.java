package cn.jy.ad.code;

import android.view.View;

/**
 * Callbacks for ad view clicks, shows, closes and ticks; onViewInteraction has an empty default.
 */
public interface ViewInteractionListener {
    void onViewClicked(NativeAdData ad, View view);

    void onViewShown(NativeAdData ad);

    void onViewClosed();

    void onViewTick(int type, long now);

    default void onViewInteraction() {
    }
}
