/*
 * Loads native ads through a NativeAdRequest that reports back to this object. For the first ad it
 * builds a TemplateAdView, copies in the slot and data, and runs a layout task. Subclasses decide
 * which listeners the view gets and handle errors.
 */
package cn.jy.ad.code;

import android.content.Context;

import java.util.List;

public abstract class NativeAdLoader implements NativeAdListener {
    public final Context context;
    public final int type;
    public final AdTemplate template;
    public List ads;
    public NativeAdView adView;

    public NativeAdLoader(Context context, int type, AdTemplate template) {
        this.context = context;
        this.type = type;
        this.template = template;
    }

    public void load(String area) {
        new NativeAdRequest(context, template, this).load(area);
    }

    public abstract void bindListeners(NativeAdView adView, ViewLoadListener loadListener);

    public void release() {
        // Drops only the list; adView stays as it was.
        ads = null;
    }

    @Override
    public void onNativeAdLoad(List ads) {
        this.ads = ads;
        if (ads != null && !ads.isEmpty()) {
            // Only the first ad gets a view, but the whole list stays in ads for dispatchResult.
            AdViewImpl ad = (AdViewImpl) ads.get(0);
            adView = new TemplateAdView(context, 0);
            adView.adSlot = ad.request.adSlot;
            adView.renderData = ad.getAdData();
            // Listeners are bound with no load listener and before the layout task runs, so they
            // are in place when layout happens.
            bindListeners(adView, null);
            new ViewLayoutTask(new NativeAdViewHost(adView)).run();
        }
    }

    public void dispatchResult(AdResultListener listener) {
        // Hands over whatever ads holds, which is null before a load and after release.
        listener.onResult(ads);
    }
}
