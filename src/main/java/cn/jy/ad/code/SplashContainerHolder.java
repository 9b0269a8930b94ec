/*
 * Holds an optional splash container that is given at construction.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class SplashContainerHolder extends ContainerHolder {
    public final ViewGroup container;
    public WeakReference containerRef;

    public SplashContainerHolder(ViewGroup container) {
        this.container = container;
    }

    /**
     * When no container was given and the context is an Activity, falls back to the activity's
     * content view. The result is held only weakly and may be null.
     */
    public void bind(Context context) {
        ViewGroup target = container;
        if (target == null && context instanceof Activity) {
            target = ((Activity) context).findViewById(android.R.id.content);
        }
        containerRef = new WeakReference(target);
    }

    public ViewGroup getContainer() {
        return container;
    }
}
