/*
 * Loads a banner through an ExpressAdSlot and places it in a container. load hands the slot a
 * BannerAdHandler wrapped in BooleanCallbackAdapter, and on success the handler posts a
 * SizeSyncTask to the container. render swaps in the slot's express view, sized from viewInfo.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BannerAd {
    public final Context hostContext;
    public final ViewGroup container;
    public final ExpressAdSlot slot;
    public final AdViewInfo viewInfo = new AdViewInfo();
    public int width;
    public int height;

    public BannerAd(Context hostContext, ViewGroup container, ExpressAdSlot slot) {
        this.hostContext = hostContext;
        this.container = container;
        this.slot = slot;
    }

    public void load() {
        slot.loadAd(new BooleanCallbackAdapter(new BannerAdHandler(this)));
    }

    public void render() {
        View view = slot.getExpressView();
        if (view != null) {
            // Clearing first keeps one ad view in the container across repeated renders; with no
            // express view, the old content stays.
            container.removeAllViews();
            container.addView(view, new ViewGroup.LayoutParams(viewInfo.width, viewInfo.height));
        }
    }
}
