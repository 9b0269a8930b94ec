/*
 * FrameLayout whose setCardElevation forwards the value to View.setElevation, which sets the
 * shadow depth in pixels.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseCardView extends FrameLayout {
    public BaseCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }
}
