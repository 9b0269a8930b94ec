/*
 * Reads an ad's interaction type, returning 0 when the ad is null.
 */
package cn.jy.ad.code;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class InteractionUtils {
    public static int getInteractionType(TTFullScreenVideoAd ad) {
        return ad != null ? ad.getInteractionType() : 0;
    }
}
