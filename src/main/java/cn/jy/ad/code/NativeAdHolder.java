/*
 * Pairs a KsNativeAd with its event listener, the container it is placed in, and a flag that
 * onBound sets.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsNativeAd;

public class NativeAdHolder {
    public final KsNativeAd ksNativeAd;
    public final AdEventListener listener;
    public ViewGroup container;
    public boolean bound;

    public NativeAdHolder(KsNativeAd ksNativeAd, AdEventListener listener) {
        this.ksNativeAd = ksNativeAd;
        this.listener = listener;
    }

    public Activity findActivityFor(View view) {
        return SdkHelper.findActivity(view);
    }

    public void onBound() {
        // Nothing in this class clears the flag once it is set.
        bound = true;
    }
}
