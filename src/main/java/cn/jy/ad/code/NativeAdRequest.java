package cn.jy.ad.code;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生广告请求
 */
public class NativeAdRequest implements AdListCallback {

    public final NativeAdParams params;
    public final AdTemplate template;
    public AdLoader loader;
    public final AdSlot adSlot = new AdSlot();

    public Context context;
    public NativeAdListener listener;
    public boolean enabled = true;

    public NativeAdRequest(Context context, AdTemplate template, NativeAdListener listener) {
        template.getSlotId();
        this.context = context.getApplicationContext();
        this.template = template;
        params = new NativeAdParams(template.getAppKey(), template.getSlotId(), template.getSlotName(), template.getAdCount());
        params.setExtra(template.getExtra());
        params.setSize(template.getWidth(), template.getHeight());
        adSlot.defaultWidth = template.getWidth();
        adSlot.defaultHeight = template.getHeight();
        this.listener = listener;
        enabled = template.isEnabled();
        loader = new AdLoader(context, template);
    }

    public void load(String area) {
        loader.query = area;
        loader.load(this);
    }

    @Override
    public void onAdsLoaded(List adItems) {
        List adViewWrappers = new ArrayList<>();
        for (NativeAdData adItem : (List<NativeAdData>) adItems) {
            adViewWrappers.add(new AdViewImpl(this, adItem));
        }
        if (listener != null) {
            listener.onNativeAdLoad(adViewWrappers);
        }
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    public static boolean isEnabled(NativeAdRequest nativeAdRequest) {
        return nativeAdRequest.enabled;
    }

    public static AdTemplate getTemplate(NativeAdRequest nativeAdRequest) {
        return nativeAdRequest.template;
    }

    public static String getAppId(NativeAdRequest nativeAdRequest) {
        return nativeAdRequest.template.getAppId();
    }

    public static NativeAdParams getSettings(NativeAdRequest nativeAdRequest) {
        return nativeAdRequest.params;
    }
}
