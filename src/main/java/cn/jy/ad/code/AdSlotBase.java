package cn.jy.ad.code;

import android.content.Context;

public abstract class AdSlotBase extends BaseAdSlot {
    public AdRenderer pendingTask;

    public AdSlotBase(Context context, int adType, AdTemplate template) {
        super(context, adType, template);
    }

    public abstract void onTaskReady(AdRenderer renderer, AdLoadCallback callback);

    public void loadAd(AdLoadCallback callback) {
        ContextRef weakRef = this.contextRef;
        Context weakCtx = null;
        if (weakRef != null) {
            weakCtx = weakRef.get();
        }

        Context ctx = weakCtx;
        if (weakCtx == null) {
            ctx = weakCtx;
            if (this.context != null) {
                ctx = this.context;
            }
        }

        try {
            ctx = ctx == null ? SdkUtils.appContext : ctx;
            NativeAdData baseAd = this.nativeAd;
            ExpressAdData adData = baseAd == null || baseAd.getContent() == null ? null : new ExpressAdData(this.adSlot, this.nativeAd);
            AdSlot slot = this.adSlot;
            if (ctx == null || adData == null || slot == null) {
                return;
            }

            int slotType = slot.renderType;
            if (slotType == 5) {
                AdRenderer task = new NativeRenderer(ctx, adData, this.adSlot);
                this.pendingTask = task;
                this.onTaskReady(task, callback);
                return;
            }

            if (slotType == 3) {
                AdLoader loader = new AdLoader(ctx, this.template);
                CallbackWrapper wrapper = new CallbackWrapper(this, loader, callback);
                loader.load(wrapper);
                return;
            }

            if (slotType == 1) {
                AdLoader loader = new AdLoader(ctx, this.template);
                LoaderCallback listener = new LoaderCallback(this, loader, callback);
                loader.load(listener);
                return;
            }
        } catch (Throwable e) {
            if (callback != null) {
                callback.onResult(false);
            }
        }

    }

    @Override
    public void destroy() {
        super.destroy();
        AdRenderer renderer = this.pendingTask;
        if (renderer != null) {
            renderer.release();
        }

        this.pendingTask = null;
    }
}
