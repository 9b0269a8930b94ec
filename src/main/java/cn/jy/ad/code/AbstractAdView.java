/*
 * A FrameLayout base that adds a public duration field for subclasses to set and read.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AbstractAdView extends FrameLayout {
    public int duration;

    public AbstractAdView(Context context) {
        super(context);
    }
}
