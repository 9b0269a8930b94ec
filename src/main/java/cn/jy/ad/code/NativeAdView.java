/*
 * Base frame for a native ad's view. It holds the slot, size and data to render, plus the load and
 * interaction listeners. Subclasses build the content view and render the data at a given width.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class NativeAdView extends FrameLayout {
    /**
     * Generated once per process and shared by every instance.
     */
    public static int DEFAULT_ID = View.generateViewId();
    public final Context context;
    public AdSlot adSlot;
    public float adWidth;
    public float adHeight;
    public NativeAdData renderData;
    public ViewLoadListener loadListener;
    public NativeAdInteractionListener interactionListener;

    public NativeAdView(Context context) {
        super(context);
        this.context = context;
    }

    public abstract View createContentView(Context context);

    public abstract void initChildren(Context context);

    public abstract void render(NativeAdData data, int width);

    public void applyWidth(int width) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Without layout params, which a view usually gets only when it is added to a parent, the
        // width is not applied.
        if (lp != null) {
            lp.width = width;
            setLayoutParams(lp);
        }
    }

    public void setViewLoadListener(ViewLoadListener listener) {
        loadListener = listener;
    }

    public void setViewInteractionListener(NativeAdInteractionListener listener) {
        interactionListener = listener;
    }
}
