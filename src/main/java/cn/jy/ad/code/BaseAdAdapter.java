/*
 * Base for adapters that load ads through AdLoader and get the list back through AdListCallback;
 * subclasses implement showAd.
 */
package cn.jy.ad.code;

import android.content.Context;

import java.util.List;

public abstract class BaseAdAdapter implements AdListCallback {
    public final Context context;
    public final int adType;
    public final AdSlot adSlot;
    public NativeAdData nativeAd;

    public BaseAdAdapter(Context context, int adType, AdSlot adSlot) {
        this.context = context;
        this.adType = adType;
        this.adSlot = adSlot;
    }

    /**
     * Passes itself as the callback, so the results arrive in onAdsLoaded.
     */
    public void loadAd(AdTemplate template) {
        new AdLoader(context, template).load(this);
    }

    @Override
    public void onAdsLoaded(List adItems) {
        onNativeAdLoad(adItems);
    }

    /**
     * Keeps only the first item of the list, cast to NativeAdData.
     */
    public void onNativeAdLoad(List list) {
        nativeAd = (NativeAdData) list.get(0);
    }

    public abstract void showAd(TemplateAd ad);
}
