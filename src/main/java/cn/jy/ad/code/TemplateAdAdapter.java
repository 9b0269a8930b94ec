/*
 * Renders a template ad by building a TemplateAdView from the slot and native data, letting the
 * subclass bind it with the ad as load listener, then running layout.
 */
package cn.jy.ad.code;

import android.content.Context;

public abstract class TemplateAdAdapter extends BaseAdAdapter {
    public TemplateAdAdapter(Context context, int adType, AdSlot adSlot) {
        super(context, adType, adSlot);
    }

    public abstract void bindView(NativeAdView view, ViewLoadListener listener);

    @Override
    public void showAd(TemplateAd ad) {
        // Scale 0 makes the image height wrap its content instead of following the width.
        TemplateAdView view = new TemplateAdView(context, 0);
        view.adSlot = adSlot;
        view.renderData = nativeAd;
        bindView(view, ad);
        new ViewLayoutTask(new NativeAdViewHost(view)).run();
    }
}
