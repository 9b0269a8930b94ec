/*
 * FrameLayout base for express ad views. The constructor stores the callback, the item as the ad
 * source and the item's adData, and applies the clickable flag. Subclasses implement listener
 * notification and progress updates, and refreshOnBind only requests a new layout.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseExpressView extends FrameLayout {
    public final Context context;
    public final ExpressCallback callback;
    public final Object adSource;
    public final NativeAdData adData;
    public ViewInteractionListener interactionListener;

    public BaseExpressView(Context context, ExpressCallback callback, ExpressAdItem item, boolean clickable) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.adSource = item;
        // The item must be non-null, since its adData is read here.
        this.adData = item.adData;
        setClickable(clickable);
    }

    public void setViewInteractionListener(ViewInteractionListener listener) {
        interactionListener = listener;
    }

    public ViewInteractionListener getViewInteractionListener() {
        return interactionListener;
    }

    public void refreshOnBind() {
        requestLayout();
    }

    public abstract void notifyListener();

    public abstract void onProgressUpdated(int playProgress, String formattedString);
}
