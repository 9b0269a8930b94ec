/*
 * Native ad slot that builds a NativeAdWrapper on load and later reads the wrapper's response for
 * bid reports, material info and the raw ad. loadAd does not assign loader itself. Every other
 * method reads loader, and does nothing or returns null while that field is null. destroy releases
 * the wrapper and clears loader, so later calls become no-ops.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class AdInfo extends AdInfoBase {

    /** 广告加载和展示的主体 */
    public NativeAdWrapper loader;

    public AdInfo(Context context, AdTemplate template, AdEventDispatcher dispatcher) {
        super(context, template, dispatcher);
    }

    @Override
    public void loadAd() {
        // When getContext returns null, the application context is read under a lock on this
        // instance and used instead.
        Context ctx = getContext();
        if (ctx == null) {
            synchronized (this) {
                ctx = AdInfo.this.appContext;
            }
        }

        NativeAdWrapper wrapper = new NativeAdWrapper(ctx, AdInfo.this.template, new AdDataWrapper(AdInfo.this));
        // A non-empty posId selects loadWithPosId; a null or empty one uses the plain load.
        if (!TextUtils.isEmpty(posId)) {
            wrapper.loadWithPosId(posId);
        } else {
            wrapper.load();
        }
    }

    @Override
    public View getExpressView() {
        // loader is read once into a local, so the null check and the read of expressView see the
        // same wrapper even if destroy clears the field in between.
        NativeAdWrapper wrapper = this.loader;
        View view = null;
        if (wrapper != null) {
            getContext();
            view = wrapper.expressView;
        }
        return view;
    }

    @Override
    public void sendBidWin(Map params) {
        // Both bid reports silently do nothing until a wrapper with a response exists.
        if (this.loader != null) {
            AdCallback res = this.loader.response;
            if (res != null) {
                res.sendBidWin(params);
            }
        }
    }

    @Override
    public void sendBidLoss(Map params) {
        if (this.loader != null) {
            AdCallback res = this.loader.response;
            if (res != null) {
                res.sendBidLoss(params);
            }
        }
    }

    @Override
    public void destroy() {
        NativeAdWrapper wrapper = this.loader;
        if (wrapper != null) {
            wrapper.release();
            this.loader = null;
        }
    }

    @Override
    public Map getAdInfo() {
        // Returns null unless loader, response and ad data all exist. Otherwise every key is
        // present but any value may be null, and only the first image is kept, e.g. images [a, b]
        // give IMG = a.
        Map map = null;
        if (this.loader != null) {
            NativeAdResponse res = this.loader.response;
            if (res != null) {
                AdData adData = res.getAdData();
                if (adData != null) {
                    map = new HashMap();
                    map.put(AdKeys.IMG, adData.imageList != null && !adData.imageList.isEmpty() ? adData.imageList.get(0) : null);
                    AdMaterial video = adData.videoInfo;
                    map.put(AdKeys.VIDEO, video != null ? video.videoUrl : null);
                    map.put(AdKeys.TXT, adData.title);
                    map.put(AdKeys.CUSTOMIZED_INVOKE_URL, adData.description);
                    map.put(AdKeys.PACKAGE_NAME, adData.packageName);
                    map.put(AdKeys.LANDING_PAGE, adData.landingPage);
                }
            }
        }

        return map;
    }

    @Override
    public Object getRawAd() {
        // Any Throwable raised while reading the response is swallowed and yields null.
        try {
            if (this.loader != null) {
                NativeAdResponse res = this.loader.response;
                if (res != null) {
                    return res.getAdData();
                }
            }
        } catch (Throwable t) {
        }

        return null;
    }

    @Override
    public int getAdType() {
        return 1;
    }

}
