/*
 * Pairs the adapter with a loaded ad and passes show requests straight to that ad with the given
 * activity.
 */
package cn.jy.ad.code;

import android.app.Activity;

public class FullScreenVideoAdWrapper {
    public final FullScreenVideoAdAdapter adapter;
    public final LoadedAd ad;

    public FullScreenVideoAdWrapper(FullScreenVideoAdAdapter adapter, LoadedAd ad) {
        this.adapter = adapter;
        this.ad = ad;
    }

    public void showAd(Activity activity) {
        ad.showAd(activity);
    }
}
