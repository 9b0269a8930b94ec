package cn.jy.ad.code;

import android.content.Context;

import java.util.List;

public abstract class NativeAdLoader implements NativeAdListener {
    public final Context context;
    public final int type;
    public final AdTemplate template;
    public List ads;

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
        ads = null;
    }

    @Override
    public void onNativeAdLoad(List ads) {
        this.ads = ads;
    }

    public void dispatchResult(AdResultListener listener) {
        listener.onResult(ads);
    }
}
