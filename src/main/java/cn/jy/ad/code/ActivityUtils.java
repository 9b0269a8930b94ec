/*
 * Helpers that read the current Activity from LifecycleTracker's weak reference and treat a null,
 * finishing or destroyed Activity as dead.
 */
package cn.jy.ad.code;

import android.app.Activity;

public class ActivityUtils {

    public static Activity getTopActivity() {
        Activity activity = LifecycleTracker.current != null ? LifecycleTracker.current.get() : null;
        return isActivityDead(activity) ? null : activity;
    }

    public static boolean isActivityDead(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Unlike isActivityDead, this returns false for null and ignores the finishing state.
     */
    public static boolean isDestroyed(Activity activity) {
        return activity != null && activity.isDestroyed();
    }
}
