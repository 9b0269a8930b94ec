/*
 * Base for interstitial ads. It keeps the application context, a context reference, the template
 * and the listener, and declares load, show, bid reporting and raw-ad access for subclasses. The
 * listener is stored as an AdCallback but read back as an InterstitialListener through casts.
 * destroy clears the listener and releases the context reference, after which error reports are
 * skipped.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public abstract class InterstitialAdBase {
    public final Context appContext;
    public ContextRef contextRef;
    public AdTemplate template;
    public AdCallback listener;
    public String posId;

    public InterstitialAdBase(Context context, AdTemplate template, InterstitialListener listener) {
        this.appContext = context.getApplicationContext();
        this.contextRef = new ContextRef(context);
        this.template = template;
        this.listener = listener;
    }

    public Activity getActivity() {
        Context context = contextRef != null ? contextRef.get() : null;
        // Null when there is no reference, when the reference yields nothing, or when it holds a
        // non-Activity context.
        return context instanceof Activity ? (Activity) context : null;
    }

    public void onLoadFailed() {
        // Reports code -1 with "activity is null", alongside the subclass's ad type.
        if (listener != null) {
            ((InterstitialListener) listener).onError(getAdType(), -1, "activity is null");
        }
    }

    public InterstitialListener interstitialListener() {
        return (InterstitialListener) listener;
    }

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    public abstract void sendBidWin(Map params);

    public abstract void sendBidLoss(Map params);

    public abstract int getInteractionType();

    public abstract Object getRawAd();

    public abstract int getAdType();

    public boolean hasPosId() {
        return false;
    }

    public boolean isValid() {
        // An ad counts as valid as long as the subclass still returns a raw ad object.
        return getRawAd() != null;
    }

    public Map getAdInfo() {
        return null;
    }

    public String getReportKey() {
        return null;
    }

    public void destroy() {
        // Clearing the listener first means later callbacks are dropped by the null checks that
        // guard it.
        listener = null;
        if (contextRef != null) {
            contextRef.release();
        }
    }
}
