/*
 * Loads and shows full-screen video ads. loadAd initialises the SDK and sizes the express slot
 * from the template or the screen. loadAdWithBuilder then sends the request with a
 * FullScreenVideoLoadListener bound to this object. showAd, getRawAd and getInteractionType all
 * read fullScreenVideoAd, which this class never assigns itself, so showAd does nothing until that
 * field is filled from outside.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoAd extends FullScreenAdLoader {

    public TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAd(Context context, AdTemplate adTemplate, FullScreenAdCallback adListener) {
        super(context, adTemplate, adListener);
    }

    @Override
    public void loadAd() {
        AdHelper.initSdk(appContext, template.appId, template.appKey);
        Context context = getActivityContext();
        if (context == null) {
            context = getSafeContext();
        }
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        float expressWidth = template.expressWidth;
        float expressHeight = template.expressHeight;
        // A size missing from the template falls back to the screen size in dp. It falls back to
        // 500 if that conversion still gives 0 or less.
        if (expressWidth <= 0) {
            expressWidth = AdHelper.pxToDp(appContext, ScreenUtils.getScreenWidth(appContext));
        }
        if (expressHeight <= 0) {
            expressHeight = AdHelper.pxToDp(appContext, ScreenUtils.getScreenHeight(appContext));
        }
        if (expressWidth <= 0) {
            expressWidth = 500;
        }
        if (expressHeight <= 0) {
            expressHeight = 500;
        }
        // Only a template orientation of 2 is passed through; every other value becomes 1.
        int orientation = template.orientation == 2 ? 2 : 1;
        AdSlot.Builder slot = new AdSlot.Builder()
                .setCodeId(template.codeId)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setSupportDeepLink(true)
                .setOrientation(orientation);
        loadAdWithBuilder(adNative, slot);
    }

    /**
     * Kept separate so a caller can supply its own builder. build() is deferred until this call.
     */
    public void loadAdWithBuilder(TTAdNative ttAdNative, AdSlot.Builder builder) {
        ttAdNative.loadFullScreenVideoAd(builder.build(), new FullScreenVideoLoadListener(this));
    }

    @Override
    public int getInteractionType() {
        return InteractionUtils.getInteractionType(fullScreenVideoAd);
    }

    @Override
    public void showAd(Activity activity) {
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }

    @Override
    public int getPlatformType() {
        return 3;
    }

    @Override
    public Object getRawAd() {
        return fullScreenVideoAd;
    }
}
