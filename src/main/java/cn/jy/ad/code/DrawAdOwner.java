/*
 * Keeps the context, its application context, the ad template and the load listener for one draw
 * ad request. The static helpers read the stored context and return an Activity only when the
 * context is one.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;

public abstract class DrawAdOwner {
    public final Context context;
    public final Context appContext;
    public final AdTemplate template;
    public final DrawAdListener listener;
    public int adStyle;

    public DrawAdOwner(Context context, AdTemplate template, DrawAdListener listener) {
        this.context = context;
        // This dereferences context, so a null context throws here.
        this.appContext = context.getApplicationContext();
        this.template = template;
        this.listener = listener;
    }

    public static Activity getActivity(DrawAdOwner owner) {
        return owner.context instanceof Activity ? (Activity) owner.context : null;
    }

    public static Context getContext(DrawAdOwner owner) {
        return owner.context;
    }
}
