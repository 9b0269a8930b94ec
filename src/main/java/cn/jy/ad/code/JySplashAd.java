package cn.jy.ad.code;

import android.content.Context;
import android.view.View;

/**
 * The own splash: SplashNativeAd loads it from the own server, its ad view is shown in a SplashView,
 * and its first show starts the countdown whose end closes it, unless the × has closed it first.
 */
public class JySplashAd extends SplashAdBase {
    public SplashNativeAd nativeAd;
    public SplashCountdown countdown;

    public JySplashAd(Context context, AdTemplate template, ContainerHolder container, SplashAdCallback listener) {
        super(context, template, container, listener);
    }

    @Override
    public AdEventListener createEventListener() {
        return new SplashEventListener(this) {
            @Override
            public void onAdClose() {
                // A close stops the countdown, so its end does not close the splash again.
                if (countdown != null) {
                    countdown.finish();
                }
                super.onAdClose();
            }
        };
    }

    public void loadAd() {
        // The holder takes this splash, so the loaded ad reports back to it.
        nativeAd = new SplashNativeAd(contextRef.get(), template, new SplashAdHolder(this));
        nativeAd.load(null);
    }

    @Override
    public View createView() {
        // The view is built at most once, and never after destroy or before the ad has its view;
        // index 0 lets anything added later draw over it.
        if (splashView == null && !destroyed && nativeAd != null && nativeAd.adView != null) {
            splashView = new SplashView(contextRef.get());
            splashView.addView(nativeAd.adView, 0);
        }
        return splashView;
    }

    @Override
    public void onPostRender() {
        // The template carries no count, so the splash runs the usual five seconds.
        if (countdown == null) {
            // Created only once, so a later render does not restart the five seconds.
            countdown = new SplashCountdown(this, 5);
            countdown.start();
        }
    }
}
