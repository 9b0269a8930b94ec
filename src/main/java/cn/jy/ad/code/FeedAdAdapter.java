/*
 * Loads feed ads through the network SDK. It picks an activity or context, initialises the SDK
 * with the template's app id and key, and builds an ad slot from the template. The slot goes to
 * loadFeedAd, where a FeedAdLoadCallback bound to this adapter receives the results.
 */
package cn.jy.ad.code;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class FeedAdAdapter extends BaseFeedAdapter {

    public FeedAdAdapter(Context context, AdTemplate adInfo, FeedLoadListener listener, FeedEventListener eventListener) {
        super(context, adInfo, listener, eventListener);
    }

    @Override
    public int getAdType() {
        return 3;
    }

    @Override
    public void loadAd() {

        // A live activity is preferred for creating the ad native; getContext falls back to the
        // application context.
        Context targetCtx = findActivity();
        if (targetCtx == null) {
            targetCtx = getContext();
        }

        Context appCtx = appContext;
        AdTemplate template = adInfo;
        // SDK setup runs before the ad manager is asked for an ad native.
        SdkHelper.initSdk(appCtx, template.appId, template.appKey);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(targetCtx);

        // The ad count comes from the template through AdParamUtils, and images are requested at
        // the template's width and height.
        int adCount = AdParamUtils.getAdCount(adInfo);
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(adInfo.codeId)
                .setSupportDeepLink(true)
                .setAdCount(adCount);

        adSlotBuilder.setImageAcceptedSize(adInfo.imageWidth, adInfo.imageHeight);
        // 加载广告
        loadFeedAd(adNative, adSlotBuilder);
    }

    /**
     * Builds the slot at call time and registers a new FeedAdLoadCallback bound to this adapter.
     */
    public void loadFeedAd(TTAdNative tAdNative, AdSlot.Builder adBuilder) {

        tAdNative.loadFeedAd(adBuilder.build(), new FeedAdLoadCallback(this));
    }

    /**
     * getAdType returns 3 here, so this is false unless a subclass changes getAdType to return 18.
     */
    public boolean isAdType18() {
        return getAdType() == 18;
    }
}
