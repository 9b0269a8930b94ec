/*
 * Adapts the splash SDK's listener to the owner's SplashEventListener. Clicks, dismissal and
 * exposure map to onAdClicked, onAdClosed and onAdShow. The splash is reported as loaded when its
 * view renders, not when the load callback arrives.
 */
package cn.jy.ad.code;

import android.view.View;

import com.jd.ad.sdk.imp.JadListener;

public class JadListenerAdapter implements JadListener {

    public final JadSplashAd owner;

    public JadListenerAdapter(JadSplashAd owner) {
        this.owner = owner;
    }

    public void onAdClicked() {
        AdEventListener listener = owner.eventListener;
        // Each handler casts the stored AdEventListener to SplashEventListener, so any other
        // listener type throws ClassCastException.
        if (listener != null) {
            ((SplashEventListener) listener).onAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        AdEventListener listener = owner.eventListener;
        if (listener != null) {
            ((SplashEventListener) listener).onAdClosed();
        }
    }

    @Override
    public void onAdExposure() {
        AdEventListener listener = owner.eventListener;
        if (listener != null) {
            ((SplashEventListener) listener).onAdShow();
        }
    }

    @Override
    public void onAdLoadFailed(int errorCode, String msg) {
        // Load and render failures both report type 14 with the SDK's error code but the fixed
        // no-ad-match message, so the SDK's msg is not passed on.
        AdEventListener listener = owner.eventListener;
        if (listener != null) {
            ((SplashEventListener) listener).onError(14,
                errorCode, ErrorType.SDK_NO_AD_MATCH.message);
        }
    }

    @Override
    public void onAdLoadSuccess() {
        // Load success reads the listener but tells it nothing; in this class the listener hears
        // onLoaded only after rendering succeeds.
        AdEventListener listener = owner.eventListener;

    }

    @Override
    public void onAdRenderFailed(int errorCode, String msg) {
        AdEventListener listener = owner.eventListener;
        if (listener != null) {
            ((SplashEventListener) listener).onError(14,
                errorCode, ErrorType.SDK_NO_AD_MATCH.message);
        }
    }

    @Override
    public void onAdRenderSuccess(View view) {
        JadSplashAd splash = owner;
        AdEventListener listener = splash.eventListener;
        if (listener != null) {
            ((SplashEventListener) listener).onLoaded(splash);
        }
    }
}
