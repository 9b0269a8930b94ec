package cn.jy.ad.code;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityUtils implements Application.ActivityLifecycleCallbacks {
    public static volatile WeakReference<Activity> top;
    static boolean registered;

    public static synchronized void register(Application app) {
        if (!registered && app != null) {
            registered = true;
            app.registerActivityLifecycleCallbacks(new ActivityUtils());
        }
    }

    public static Activity getTopActivity() {
        Activity activity = top != null ? top.get() : null;
        return isActivityDead(activity) ? null : activity;
    }

    public static boolean isActivityDead(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isDestroyed(Activity activity) {
        return activity != null && activity.isDestroyed();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (top != null && top.get() == activity) {
            top = null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }
}
