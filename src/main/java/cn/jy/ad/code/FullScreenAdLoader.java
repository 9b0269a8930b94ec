/*
 * Base for full-screen ad loaders. It keeps the application context plus a reference to the
 * caller's context and hands either out as needed. Subclasses implement loading and report results
 * through the fixed callback.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;

public abstract class FullScreenAdLoader implements LoadedAd {
    public final Context appContext;
    public final ContextRef contextRef;
    public final AdTemplate template;
    public final FullScreenAdCallback listener;

    public FullScreenAdLoader(Context context, AdTemplate template, FullScreenAdCallback listener) {
        this.appContext = context.getApplicationContext();
        this.contextRef = new ContextRef(context);
        this.template = template;
        this.listener = listener;
    }

    public Context getActivityContext() {
        Context context = contextRef.get();
        // Null whenever the referenced context is gone or is not an Activity, such as an
        // application context.
        return context instanceof Activity ? context : null;
    }

    public Context getSafeContext() {
        Context context = contextRef.get();
        // Falls back to the application context captured at construction when the reference yields
        // nothing.
        return context != null ? context : appContext;
    }

    public abstract void loadAd();

    public abstract int getInteractionType();

    public abstract int getPlatformType();

    public abstract Object getRawAd();
}
