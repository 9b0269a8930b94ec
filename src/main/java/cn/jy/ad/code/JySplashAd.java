package cn.jy.ad.code;

import android.content.Context;
import android.view.View;

/**
 * The own splash: SplashNativeAd loads it from the own server, its ad view is shown in a SplashView,
 * and showing starts the countdown whose end closes it.
 */
public class JySplashAd extends SplashAdBase {
    public SplashNativeAd nativeAd;

    public JySplashAd(Context context, AdTemplate template, ContainerHolder container, SplashAdCallback listener) {
        super(context, template, container, listener);
    }

    public void loadAd() {
        nativeAd = new SplashNativeAd(contextRef.get(), template, new SplashAdHolder(this));
        nativeAd.load(null);
    }

    @Override
    public View createView() {
        if (splashView == null && !destroyed && nativeAd != null && nativeAd.adView != null) {
            splashView = new SplashView(contextRef.get());
            splashView.addView(nativeAd.adView, 0);
        }
        return splashView;
    }

    @Override
    public void onPostRender() {
        // The template carries no count, so the splash runs the usual five seconds.
        new SplashCountdown(this, 5).start();
    }
}
