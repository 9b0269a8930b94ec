/*
 * A card view with no elevation that posts an AttachRunnable each time it is attached to a window,
 * unless that is turned off at construction.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.util.AttributeSet;

public class CardContainerView extends BaseCardView {

    public boolean showOnAttach = true;

    /**
     * The flag given here decides whether attaching posts the AttachRunnable; the other
     * constructors keep the default of true.
     */
    public CardContainerView(Context context, boolean mustPreload) {
        this(context, null);
        showOnAttach = mustPreload;
    }

    public CardContainerView(Context context, AttributeSet attr) {
        this(context, attr, -1);
    }

    public CardContainerView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        setCardElevation(0.0F);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (showOnAttach) {
            // Posting defers the runnable to the view's message queue instead of running it during
            // the attach call.
            post(new AttachRunnable(this));
        }
    }
}
