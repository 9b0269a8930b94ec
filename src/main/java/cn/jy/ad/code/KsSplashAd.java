/*
 * Splash ad from the KS SDK. loadAd starts the SDK, and only after init succeeds does loadSplash
 * request a splash screen ad for the template's placement id. An error from either step goes to
 * the event listener with this ad's type. A loaded ad is stored and reported, and createView
 * builds its view once.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

public class KsSplashAd extends SplashAdBase {
    public KsSplashScreenAd splashAd;
    public View view;

    public KsSplashAd(Context context, AdTemplate template, ContainerHolder container, SplashAdCallback listener) {
        super(context, template, container, listener);
    }

    public void loadAd() {
        // The Kuaishou SDK is started first, as KsInterstitialAdapter.loadAd does.
        KsUtils.init(appContext, template.slotIds, template.slotKey, new KsInitCallback() {
            @Override
            public void onSuccess() {
                loadSplash();
            }

            // An init failure is reported the same way as a load error, so listeners see one error
            // path; eventListener must be a SplashEventListener for the cast.
            @Override
            public void onFail(int code, String msg) {
                ((SplashEventListener) eventListener).onError(getAdType(), code, msg);
            }
        });
    }

    public void loadSplash() {
        long posId = 0;
        try {
            // A placement id that is not a number leaves posId at 0, and the request still goes
            // out with 0.
            posId = Long.parseLong(template.placementId);
        } catch (Exception e) {
        }
        KsSdkLoader.getLoadManager().loadSplashScreenAd(new KsScene.Builder(posId).build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                ((SplashEventListener) eventListener).onError(getAdType(), code, msg);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                // Stored before onLoaded, so a createView call made from that callback finds the
                // ad.
                splashAd = ad;
                ((SplashEventListener) eventListener).onLoaded(KsSplashAd.this);
            }
        });
    }

    @Override
    public View createView() {
        // The view is built only once: later calls return the same view. Before the ad loads or
        // after destroy, nothing is built, and the call returns whatever view already exists.
        // SplashAdListener gets this object for the view's events.
        if (view == null && !destroyed && splashAd != null) {
            view = splashAd.getView(contextRef.get(), new SplashAdListener(this));
        }
        return view;
    }

    @Override
    public int getAdType() {
        return 10;
    }
}
