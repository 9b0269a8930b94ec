/*
 * Abstract ad view for video media that holds the ad data and params and leaves setPlayState to
 * subclasses.
 */
package cn.jy.ad.code;

import android.content.Context;

public abstract class BaseVideoMediaView extends AbstractAdView {
    public NativeAdData adData;
    public NativeAdParams adContext;

    public BaseVideoMediaView(Context context) {
        super(context);
    }

    public abstract void setPlayState(int state);
}
