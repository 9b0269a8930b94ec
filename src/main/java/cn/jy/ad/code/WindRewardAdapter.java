package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;

import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import java.util.Map;

/**
 * Sigmob reward video adapter. getAdType reports 12.
 */
public class WindRewardAdapter extends RewardAdBase {
    public WindRewardVideoAd wrav;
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
                ViewUtils.initSdk(appContext, template.slotIds, template.slotKey);
                
                this.adRequest = new WindRewardAdRequest(template.placementId, template.userId, null);
                adRequest.setEnableScreenLockDisPlayAd(true); //是否支持锁屏场景下播放广告
                this.wrav = new WindRewardVideoAd(adRequest);
                this.wrav.setWindRewardVideoAdListener(new RewardAdListenerAdapter(this));
                if (isBidding()) {
                    // The bid floor is truncated to an int.
                    this.wrav.setBidFloor((int)(template.bidFloor));
                    this.wrav.setCurrency("CNY");
                }

                this.wrav.loadAd();
            } else if (listener != null) {
                listener.onError(getAdType(), -1, "invalid slot ids");
            }
        } else {
            onLoadFailed();
        }
    }

    @Override
    public void sendBidWin(Map params) {
        WindReporter.reportWin(this.wrav, params);
    }

    @Override
    public void showRewardAd(Activity activity) {
        if (this.wrav != null) {
            // When bidding, the converted eCPM is set right before show.
            if (isBidding()) {
                this.wrav.setBidEcpm(ViewUtils.convertPrice(this.wrav.getEcpm()));
            }
            this.wrav.show(null);
        }
    }

    @Override
    public boolean isValid() {
        // Before a load, validity falls back to the base class.
        return this.wrav != null ? this.wrav.isReady() : super.isValid();
    }

    @Override
    public Object getRawAd() {
        return this.wrav;
    }

    @Override
    public void sendBidLoss(Map params) {
        WindReporter.reportLoss(this.wrav, params);
    }

    @Override
    public int getAdType() {
        return 12;
    }

}
