/*
 * FrameLayout base whose bind method sets fixed layout params of the given size and then calls the
 * subclass's initViews with that same width and height.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdBaseView extends FrameLayout {
    public AdBaseView(Context context) {
        super(context);
    }

    public abstract void initViews(int width, int height);

    public void bind(ViewStyle style, int width, int height) {
        setLayoutParams(new FrameLayout.LayoutParams(width, height));
        initViews(width, height);
    }
}
