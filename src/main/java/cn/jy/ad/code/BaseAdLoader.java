/*
 * Base loader that keeps the application context, the template and the listener, plus a weak link
 * to an Activity when one is passed in. getSafeContext returns that Activity while it is alive and
 * not finishing, and otherwise falls back to the application context.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.lang.ref.WeakReference;

public class BaseAdLoader {
    public final Context appContext;
    public final AdTemplate template;
    public final AdEventListener eventListener;
    public WeakReference<Activity> activityRef;
    public Handler handler;

    public BaseAdLoader(Context context, AdTemplate template, AdEventListener eventListener) {
        // A strong field holds only the application context, so no short-lived Activity is pinned
        // here.
        this.appContext = context.getApplicationContext();
        this.template = template;
        this.eventListener = eventListener;
        if (context instanceof Activity) {
            setActivity((Activity) context);
        }
    }

    public void setActivity(Activity activity) {
        // A weak reference, so the loader does not keep the Activity alive; passing null clears
        // it.
        activityRef = activity != null ? new WeakReference<>(activity) : null;
    }

    public Context getSafeContext() {
        Activity activity = activityRef != null ? activityRef.get() : null;
        return activity != null && !activity.isFinishing() ? activity : appContext;
    }
}
