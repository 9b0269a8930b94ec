/*
 * Loader base that adds loadAd and a platform type for subclasses. getActivityContext returns null
 * unless the stored context is an Activity.
 */
package cn.jy.ad.code;

import android.content.Context;

public abstract class DrawAdLoader extends DrawAdOwner {
    public DrawAdLoader(Context context, AdTemplate template, DrawAdListener listener) {
        super(context, template, listener);
    }

    public abstract void loadAd();

    public abstract int getPlatformType();

    public Context getActivityContext() {
        return getActivity(this);
    }

    public Context getSafeContext() {
        return context != null ? context : appContext;
    }
}
