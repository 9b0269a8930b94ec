/*
 * Static helpers that forward bid win and loss notices, and interaction-type lookups, to ad
 * objects from several third-party SDKs. Each one checks for a null ad before calling into it.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsInterstitialAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import java.util.Map;

public class BiddingUtils {
    /**
     * Passes the params map unchanged to sendWinNotification; the keys it needs are set by that
     * SDK.
     */
    public static void reportWin(UnifiedInterstitialAD ad, Map params) {
        if (ad != null) {
            ad.sendWinNotification(params);
        }
    }

    public static void reportLoss(UnifiedInterstitialAD ad, Map params) {
        if (ad != null) {
            ad.sendLossNotification(params);
        }
    }

    public static void reportWin(KsInterstitialAd ad, Map params) {
        if (ad != null) {
            ad.sendWinNotification(params);
        }
    }

    public static void reportLoss(KsInterstitialAd ad, Map params) {
        if (ad != null) {
            ad.sendLossNotification(params);
        }
    }

    /**
     * WindRewardVideoAd uses the WithInfo variants, while the other ad types here use
     * sendWinNotification and sendLossNotification.
     */
    public static void reportWin(WindRewardVideoAd ad, Map params) {
        if (ad != null) {
            ad.sendWinNotificationWithInfo(params);
        }
    }

    public static void reportLoss(WindRewardVideoAd ad, Map params) {
        if (ad != null) {
            ad.sendLossNotificationWithInfo(params);
        }
    }

    public static void reportWin(NativeUnifiedADData ad, Map params) {
        if (ad != null) {
            ad.sendWinNotification(params);
        }
    }

    public static void reportLoss(NativeUnifiedADData ad, Map params) {
        if (ad != null) {
            ad.sendLossNotification(params);
        }
    }

    /**
     * Returns 0 for a null ad, otherwise the SDK's own interaction-type value.
     */
    public static int getInteractionType(UnifiedInterstitialAD ad) {
        return ad != null ? ad.getInteractionType() : 0;
    }

    public static int getInteractionType(KsInterstitialAd ad) {
        return ad != null ? ad.getInteractionType() : 0;
    }
}
