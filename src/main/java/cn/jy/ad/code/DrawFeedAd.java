/*
 * Loads draw-feed express ads. It uses an activity context when one is available and initialises
 * the SDK with the template's app id and key. It then builds an AdSlot from the template's sizes
 * and ad count, and hands the results to a DrawFeedLoadListener bound to this loader.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class DrawFeedAd extends DrawAdLoader {

    public DrawFeedAd(Context context, AdTemplate adTemplate, DrawAdListener listener) {
        super(context, adTemplate, listener);
    }

    @Override
    public void loadAd() {
        Context context = getActivityContext();
        if (context == null) {
            context = getSafeContext();
        }
        AdHelper.initSdk(appContext, template.appId, template.appKey);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
        float expressWidth = template.expressWidth;
        // The negated test also catches NaN. Example: a screen 1080 px wide at density 3.0 gives a
        // default width of 360 dp.
        if (!(expressWidth > 0)) {
            // 默认使用屏幕的宽
            expressWidth = dm.widthPixels / dm.density;
        }
        float expressHeight = template.expressHeight;
        // Negative or NaN heights are reset to 0 before they reach the slot.
        if (!(expressHeight > 0)) {
            // 默认设置0
            expressHeight = 0;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(template.codeId)
                .setSupportDeepLink(true)
                .setAdCount(AdParamUtils.getAdCount(template))
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(template.imageWidth, template.imageHeight)
                .build();

        adNative.loadExpressDrawFeedAd(adSlot, new DrawFeedLoadListener(this));
    }

    @Override
    public int getPlatformType() {
        return 3;
    }
}
