/*
 * Receives a native ad's clicks together with the clicked view, its shows and its closing.
 */
package cn.jy.ad.code;

import android.view.View;

public interface NativeAdInteractionListener {
    void onAdClicked(NativeAdData ad, View view);

    void onAdShown(NativeAdData ad);

    void onAdClosed();
}
