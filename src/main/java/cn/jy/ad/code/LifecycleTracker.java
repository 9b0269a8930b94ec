/*
 * Tracks activity lifecycle across the whole app once registered. startedCount counts activities
 * between onStart and onStop, and current weakly holds the activity resumed most recently.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static boolean registered;
    /**
     * For example, it is 1 after one activity starts and back to 0 after that activity stops.
     */
    public static volatile int startedCount;
    public static WeakReference<Activity> current;

    public static synchronized void register(Application app) {
        // Because of this flag, repeated register calls add the callbacks only once, and the
        // method's class-level lock also covers calls from several threads.
        if (!registered) {
            registered = true;
            app.registerActivityLifecycleCallbacks(new LifecycleTracker());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A weak reference, so the tracker does not keep an activity alive; nothing clears it on
        // pause or destroy, so get() may return an activity that is no longer in front.
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
