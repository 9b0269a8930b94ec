/*
 * Interstitial slot built on KsInterstitialAd. loadAd records the template's muted flag and calls
 * KsUtils.init to start the load with a KsLoadCallback. interstitialAd is never assigned in this
 * class, so showAd, the bid reports and getRawAd see an ad only after another class sets that
 * field.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.Map;

public class KsInterstitialAdapter extends InterstitialAdBase {
    public KsInterstitialAd interstitialAd;
    public boolean muted = true;

    public KsInterstitialAdapter(Context ctx, AdTemplate adInfo, InterstitialListener listener) {
        super(ctx, adInfo, listener);
    }

    @Override
    public void loadAd() {
        AdTemplate template = this.template;
        // The flag is captured at load time, so showAd uses the mute setting that applied when
        // loading rather than any later template change.
        this.muted = template.muted;
        String placementId = template.placementId;
        KsUtils.init(appContext, template.slotIds, template.slotKey, new KsLoadCallback(this, placementId));
    }

    @Override
    public void sendBidWin(Map params) {
        KsUtils.reportWin(interstitialAd, params);
    }

    @Override
    public void sendBidLoss(Map params) {
        KsUtils.reportLoss(interstitialAd, params);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public int getInteractionType() {
        return KsUtils.getInteractionType(interstitialAd);
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing without both an Activity and a loaded ad. Sound is enabled only when not
        // muted, and any orientation other than 0 requests landscape.
        if (activity != null && interstitialAd != null) {
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(!this.muted)
                    .showLandscape(template.orientation != 0)
                    .build();
            interstitialAd.setAdInteractionListener(new KsInteractionListener(this));
            interstitialAd.showInterstitialAd(activity, config);
        }
    }

    @Override
    public Object getRawAd() {
        return interstitialAd;
    }

    @Override
    public int getAdType() {
        return 10;
    }

}
