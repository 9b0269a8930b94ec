package cn.jy.ad.code;

import android.content.Context;

public class GdtNativeAdLoader extends BaseAdLoader implements AdOwner {
    public final int adType;
    public String videoAdId;
    public AdRenderer renderer;

    public GdtNativeAdLoader(Context context, AdTemplate template, NativeUnifiedAdListener listener, int adType) {
        super(context, template, listener);
        this.adType = adType;
    }
}
