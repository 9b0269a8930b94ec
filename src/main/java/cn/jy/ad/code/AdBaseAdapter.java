/*
 * Base for ad adapters that keeps the ad template, listeners, load state, an Activity reference
 * and the application context. Every Activity lookup goes through getCurrentActivity, which
 * rejects dead activities. findActivity falls back to the top activity, and findActivityFor falls
 * back to the activity of a view. Failures are reported the same way each time: pending
 * main-handler work is cleared and an ErrorRunnable is posted 500 ms later. Subclasses start the
 * actual load in loadAd.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class AdBaseAdapter implements AdSource, ActivityAware, LoadableAd {

    public AppDownloadListener listener;
    public AdCallback callback;

    public final LoadStrategy strategy;
    public AdEventListener adListener;
    public AdTemplate adInfo;

    // 状态
    public LoadState state = LoadState.NONE;

    public String errorInfo = null;
    public boolean released = false;

    /**
     * Set only when the constructor gets an Activity, or when attachActivity or findActivity
     * stores one; it is read under the object's lock.
     */
    public ContextRef activityRef;
    public Context appContext;

    // Main执行
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Creation time in milliseconds; isValid measures the ad's age from here, and loading does not
     * reset it.
     */
    public long createTime = System.currentTimeMillis();
    public int retryCount = 0;
    public int failCount = 0;

    /**
     * Only an Activity context is kept as activityRef, while any context is reduced to its
     * application context, so a null context throws here.
     */
    public AdBaseAdapter(Context context, AdTemplate adInfo, AdEventListener listener) {
        this.strategy = new DefaultLoadStrategy(); // 策略
        this.adInfo = adInfo;
        if(context instanceof Activity) {
            this.activityRef = new ContextRef((Activity) context);
        }
        this.appContext = context.getApplicationContext();
        this.adListener = listener;
    }

    public void setListener(AppDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    // Getter
    @Override
    public AdTemplate getAdInfo() {
        return this.adInfo;
    }

    @Override
    public String getAdId() {
        AdTemplate template = this.adInfo;
        // Returns an empty string instead of throwing when no template is set; getUniqueId does
        // the same.
        return (template != null) ? template.adId : "";
    }

    public String getUniqueId() {
        AdTemplate template = this.adInfo;
        return (template != null) ? template.uniqueId : "";
    }

    public int getInteractionType() {
        return 0;
    }

    public Object getExtra() {
        return null;
    }

    public boolean isValid() {
        // An ad is valid for 7,200,000 ms, two hours after creation; created at time t, it turns
        // invalid from t + 7,200,000.
        return System.currentTimeMillis() - createTime < 7200000L;
    }

    /**
     * Clears every pending callback and message on the main handler, not just earlier error posts,
     * then reports the missing activity half a second later.
     */
    public void scheduleActivityError() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(new ErrorRunnable(this, "activity is null"),
                    500L);
        }
    }

    /**
     * Tries the stored activity first; if it is gone or dead, stores the top activity from
     * ActivityUtils and re-reads through getCurrentActivity, so a dead top activity still yields
     * null.
     */
    public synchronized Activity findActivity() {
        if (getCurrentActivity() == null) {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity != null) {
                activityRef = new ContextRef(topActivity);
            }
        }
        return getCurrentActivity();
    }

    /**
     * Returns the stored activity only when the reference is set, still holds an Activity and
     * ActivityUtils does not report it dead; otherwise null.
     */
    public synchronized Activity getCurrentActivity() {
        if (activityRef != null) {
            if (activityRef.get() != null) {
                Activity activity = (Activity) activityRef.get();
                if (!ActivityUtils.isActivityDead(activity)) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * Prefers a live activity and falls back to the application context.
     */
    public Context getContext() {
        synchronized (this) {
            Activity activity = getCurrentActivity();
            return (activity != null) ? activity : appContext;
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * appContext is filled only when missing, from the given activity or SdkUtils.appContext; a
     * null activity clears and drops the stored reference.
     */
    public synchronized void attachActivity(Activity activity) {
        if (appContext == null) {
            appContext = activity != null ? activity.getApplicationContext() : SdkUtils.appContext;
        }

        if (activity != null) {
            activityRef = new ContextRef(activity);
        } else {
            if (activityRef != null) {
                activityRef.clear();
            }
            activityRef = null;
        }
    }

    /**
     * Uses the stored activity or, failing that, the one SdkHelper finds from the view; the result
     * is checked again, so callers get a live activity or null.
     */
    public synchronized Activity findActivityFor(View view) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            activity = SdkHelper.findActivity(view);
        }
        // 判断是否存活
        if (ActivityUtils.isActivityDead(activity)) {
            return null;
        }
        return activity;
    }

    /**
     * Runs the action on the caller's thread; a null action does nothing. Any throwable becomes an
     * ErrorRunnable carrying its message, posted 500 ms later after all pending main-handler work
     * is cancelled.
     */
    public void runSafely(Runnable action) {
        if (action != null) {
            try {
                action.run();
            } catch (Throwable th) {
                String errorMsg = th.getMessage();
                Handler handler = mainHandler;
                if (handler != null) {
                    // 相关 Runnable 都取消掉
                    handler.removeCallbacksAndMessages(null);
                    mainHandler.postDelayed(new ErrorRunnable(this, errorMsg), 500L);
                }
            }
        }
    }

    public boolean isError() {
        return this.state == LoadState.ERROR;
    }

    public boolean isSuccess() {
        return this.state == LoadState.SUCCESS;
    }

    /**
     * Subclasses start the network-specific load here.
     */
    public abstract void loadAd();
}
