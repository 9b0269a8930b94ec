/*
 * Base for ad slots that implement loadAd. It keeps a ContextRef to the given context, the
 * application context, the ad type and the template. It also has fields for the slot, the native
 * data, the loaded ad and the listener, and destroy clears only the ContextRef.
 */
package cn.jy.ad.code;

import android.content.Context;

public abstract class BaseAdSlot {
    public final ContextRef contextRef;
    public Context context;
    public final int adType;
    public final AdTemplate template;
    public AdSlot adSlot;
    public NativeAdData nativeAd;
    public Object loadedAd;
    public ExpressAdListener listener;

    public BaseAdSlot(Context context, int adType, AdTemplate template) {
        this.contextRef = new ContextRef(context);
        this.context = context.getApplicationContext();
        this.adType = adType;
        this.template = template;
    }

    public abstract void loadAd(Object ad, AdLoadCallback callback);

    public void destroy() {
        contextRef.clear();
    }
}
