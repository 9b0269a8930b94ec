/*
 * Base for a loaded-ad handle. It keeps the application context for long-lived use, the template,
 * the event dispatcher, and a weak reference to the Activity when one was passed in. Subclasses
 * provide loading, the express view, bid reporting, teardown and ad metadata.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class AdInfoBase {
    public final Context appContext;
    public final AdTemplate template;
    public final AdEventDispatcher dispatcher;
    public final WeakReference<Activity> activityRef;
    public String posId;

    public AdInfoBase(Context context, AdTemplate template, AdEventDispatcher dispatcher) {
        this.appContext = context.getApplicationContext();
        this.template = template;
        this.dispatcher = dispatcher;
        // A non-Activity context stores a null referent. The weak reference also keeps this object
        // from holding the Activity alive.
        this.activityRef = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
    }

    /**
     * Returns the Activity, not appContext, and so gives null when none was passed in or it has
     * been collected.
     */
    public Context getContext() {
        return activityRef.get();
    }

    public abstract void loadAd();

    public abstract View getExpressView();

    public abstract void sendBidWin(Map params);

    public abstract void sendBidLoss(Map params);

    public abstract void destroy();

    public abstract Map getAdInfo();

    public abstract Object getRawAd();

    public abstract int getAdType();
}
