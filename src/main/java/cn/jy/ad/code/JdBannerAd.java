/*
 * Loads a JADBanner for a slot; notifyLoaded then holds the banner view weakly and tells the
 * listener that the banner has loaded.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;

import com.jd.ad.sdk.banner.JADBanner;

import java.lang.ref.WeakReference;

public class JdBannerAd {
    public final AdEventListener eventListener;
    public View bannerView;
    public WeakReference viewRef;

    public JdBannerAd(AdEventListener listener) {
        this.eventListener = listener;
    }

    public void loadAd(Context context, String slotId) {
        // The banner object is not kept here; BannerListenerAdapter gets this object so it can
        // report back.
        new JADBanner(context, slotId).loadAd(new BannerListenerAdapter(this));
    }

    public void notifyLoaded() {
        // bannerView must already be set, or the reference holds null.
        viewRef = new WeakReference(bannerView);
        // The listener must be a BannerAdListener, or the cast below throws.
        if (eventListener != null) {
            ((BannerAdListener) eventListener).onLoaded(this);
        }
    }
}
