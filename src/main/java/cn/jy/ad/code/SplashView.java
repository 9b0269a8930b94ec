/*
 * A frame layout that creates its countdown skip view in the constructor and adds it as its first
 * child.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.widget.FrameLayout;

public class SplashView extends FrameLayout {
    public final CountdownView skipView;

    public SplashView(Context context) {
        super(context);
        skipView = new CountdownView(context);
        addView(skipView);
    }
}
