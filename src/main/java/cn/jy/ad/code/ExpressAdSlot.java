/*
 * Turns loaded native ad data into a NativeRenderer, keeps it as the pending task, and renders it
 * at once against the slot's listener. loadAd feeds onTaskReady, and getExpressView later reads
 * the view back from whichever task is pending.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;

public class ExpressAdSlot extends AdSlotBase {
    public ExpressAdSlot(Context context, int adType, AdTemplate template, ExpressAdListener listener) {
        super(context, adType, template);
        this.listener = listener;
    }

    @Override
    public void onTaskReady(AdRenderer renderer, AdLoadCallback callback) {
        // Only native renderers are handled; any other renderer leaves the callback without a
        // result.
        if (renderer instanceof NativeRenderer) {
            ((NativeRenderer) renderer).render(listener);
            if (callback != null) {
                callback.onResult(true);
            }
        }
    }

    @Override
    public void loadAd(Object ad, AdLoadCallback callback) {
        // Input that is not native ad data, or a missing context, is ignored and leaves the
        // previous pending task in place.
        if (ad instanceof NativeAdData && context != null) {
            nativeAd = (NativeAdData) ad;
            pendingTask = new NativeRenderer(context, new ExpressAdData(adSlot, nativeAd), adSlot);
            // Passing a null callback means this internal render reports no result.
            onTaskReady(pendingTask, null);
        }
    }

    public View getExpressView() {
        if (pendingTask instanceof NativeRenderer) {
            return ((NativeRenderer) pendingTask).ad.getNativeExpressView();
        }
        // Falls back to a generic task's view, or null when no task is pending.
        return pendingTask instanceof AbstractAdTask ? ((AbstractAdTask) pendingTask).adView : null;
    }
}
