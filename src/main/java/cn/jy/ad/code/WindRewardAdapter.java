/*
 * Rewarded video slot built on WindRewardVideoAd. loadRewardAd requires an Activity and slot ids
 * containing a comma, and initialises the SDK with those ids. It then builds the request and the
 * ad and attaches a RewardAdListenerAdapter. For bidding it sets the floor and currency before
 * loading. showRewardAd sets the bid eCPM when bidding and shows the ad, and validity comes from
 * the SDK's ready state once the ad exists.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;

import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import java.util.Map;

public class WindRewardAdapter extends RewardAdBase {
    public WindRewardVideoAd rewardVideoAd;
    public WindRewardAdRequest adRequest;

    public WindRewardAdapter(Context context, AdTemplate adInfo, RewardAdListener listener) {
        super(context, adInfo, listener);
    }

    @Override
    public void loadRewardAd() {
        Activity activity = getActivity();
        if (activity != null) {
            // The ad is loaded only when slotIds contains a comma; otherwise the load fails.
            if (this.template.slotIds.contains(",")) {
                ViewUtils.initWindSdk(appContext, template.slotIds, template.slotKey);
                
                this.adRequest = new WindRewardAdRequest(template.placementId, template.userId, null);
                adRequest.setEnableScreenLockDisPlayAd(true); //是否支持锁屏场景下播放广告
                this.rewardVideoAd = new WindRewardVideoAd(adRequest);
                this.rewardVideoAd.setWindRewardVideoAdListener(new RewardAdListenerAdapter(this));
                if (isBidding()) {
                    // If bidFloor has a fractional part, the int cast drops it, e.g. 12.9 becomes
                    // 12.
                    this.rewardVideoAd.setBidFloor((int)(template.bidFloor));
                    this.rewardVideoAd.setCurrency("CNY");
                }

                this.rewardVideoAd.loadAd();
            } else if (listener != null) {
                listener.onError(getAdType(), -1, "invalid slot ids");
            }
        } else {
            onLoadFailed();
        }
    }

    @Override
    public void sendBidWin(Map params) {
        WindReporter.reportWin(this.rewardVideoAd, params);
    }

    @Override
    public void showRewardAd(Activity activity) {
        if (this.rewardVideoAd != null) {
            if (isBidding()) {
                // The loaded ad's eCPM is converted by ViewUtils.convertPrice and set as the bid
                // eCPM just before showing.
                this.rewardVideoAd.setBidEcpm(ViewUtils.convertPrice(this.rewardVideoAd.getEcpm()));
            }
            // show is called with null options, and the activity argument is not used.
            this.rewardVideoAd.show(null);
        }
    }

    @Override
    public boolean isValid() {
        // Before any ad exists, validity falls back to the base class.
        return this.rewardVideoAd != null ? this.rewardVideoAd.isReady() : super.isValid();
    }

    @Override
    public Object getRawAd() {
        return this.rewardVideoAd;
    }

    @Override
    public void sendBidLoss(Map params) {
        WindReporter.reportLoss(this.rewardVideoAd, params);
    }

    @Override
    public int getAdType() {
        return 12;
    }

}
