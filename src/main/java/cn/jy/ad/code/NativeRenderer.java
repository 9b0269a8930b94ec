/*
 * Wraps a NativeAdRenderer built with type 5 and the shared render timeout. render stores the
 * callback and this renderer's ad in inherited fields before starting the render. release clears
 * the callback first, then destroys the ad.
 */
package cn.jy.ad.code;

import android.content.Context;

public class NativeRenderer extends ExpressAdLoader implements AdRenderer {
    /**
     * Shared by every instance and read only in the constructor, so a change affects only
     * renderers created afterwards.
     */
    public static long renderTimeout = 3000;
    public final NativeAdRenderer ad;

    public NativeRenderer(Context context, ExpressAdData data, AdSlot slot) {
        super(5, null);
        ad = new NativeAdRenderer(context, slot, data.nativeAd, slot.isExpress(), 5, renderTimeout, this);
        renderer = this;
    }

    public void render(AdCallback listener) {
        callback = listener;
        renderingAd = ad;
        ad.render();
    }

    @Override
    public void release() {
        callback = null;
        ad.destroy();
    }
}
