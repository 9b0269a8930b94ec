/*
 * Forwards splash screen interaction callbacks to the KsSplashAd's event listener, cast to
 * SplashEventListener. Click, show start, show error, skip and show end each map to one or two
 * listener calls. The download tips dialog events are ignored.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashAdListener implements KsSplashScreenAd.SplashScreenAdInteractionListener{
    public final KsSplashAd ad;

    public SplashAdListener(KsSplashAd ad) {
        this.ad = ad;
    }
    @Override
    public void onAdClicked() {
		AdEventListener eventDispatcher = ad.eventListener;
        if (eventDispatcher != null) {
            ((SplashEventListener) eventDispatcher).onAdClicked();
        }
    }

    @Override
    public void onDownloadTipsDialogShow() {
        //no-op
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        //no-op
    }

    @Override
    public void onDownloadTipsDialogCancel() {
        //no-op
    }

    @Override
    public void onAdShowStart() {
        final AdEventListener eventDispatcher = ad.eventListener;
        // A show start fires onAdShow and then onAdExposure, so listeners get no separate exposure
        // event.
        if (eventDispatcher != null) {
            ((SplashEventListener) eventDispatcher).onAdShow();
            ((SplashEventListener) eventDispatcher).onAdExposure();
        }
    }

    @Override
    public void onAdShowError(int errorCode, String extraMsg) {
        final AdEventListener eventDispatcher = ad.eventListener;
        // Show errors go out with the fixed code 10 plus the SDK's code and message.
        if (eventDispatcher != null) {
            ((SplashEventListener) eventDispatcher).onAdFailed(10, errorCode, extraMsg);
        }
    }

    @Override
    public void onSkippedAd() {
        final AdEventListener eventDispatcher = ad.eventListener;
        if (eventDispatcher != null) {
            ((SplashEventListener) eventDispatcher).onAdSkip();
        }
    }

    @Override
    public void onAdShowEnd() {
        final AdEventListener eventDispatcher = ad.eventListener;
        // The end of the show is reported as a dismissal.
        if (eventDispatcher != null) {
            ((SplashEventListener) eventDispatcher).onAdDismiss();
        }
    }

}
