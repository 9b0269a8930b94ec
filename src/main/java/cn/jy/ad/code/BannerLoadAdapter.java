/*
 * Bridges the mediation SDK's banner load callback to the owner's listener: a failure passes type
 * 18 with the SDK error code and message, and a success passes the owning GmBannerAd.
 */
package cn.jy.ad.code;

import android.support.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;

public class BannerLoadAdapter implements GMBannerAdLoadCallback {

    public final GmBannerAd owner;

    public BannerLoadAdapter(GmBannerAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdError error) {
        AdEventListener listener = owner.adListener;
        if (listener != null) {
            // The cast assumes a BannerAdListener; any other listener type throws
            // ClassCastException.
            BannerAdListener adListener = (BannerAdListener) listener;
            adListener.onError(18, error.code, error.message);
        }
    }

    @Override
    public void onAdLoaded() {
        AdEventListener listener = owner.adListener;
        if (listener != null) {
            BannerAdListener adListener = (BannerAdListener) listener;
            adListener.onLoaded(owner);
        }
    }
}
