// Stand-in for the Sigmob ad SDK.
package com.sigmob.windad.rewardVideo;

import android.text.TextUtils;

import com.sigmob.windad.WindAdError;

import java.util.Map;

/**
 * Here loadAd succeeds before returning unless the placement id is empty, and show fires start,
 * reward and close in a row without showing anything, unlike the real SDK.
 */
public class WindRewardVideoAd {
    public final WindRewardAdRequest request;
    public WindRewardVideoAdListener listener;
    public boolean ready;
    public int bidFloor;
    public String currency;
    public int bidEcpm;
    public Map winInfo;
    public Map lossInfo;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setBidFloor(int floor) {
        bidFloor = floor;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setBidEcpm(int ecpm) {
        bidEcpm = ecpm;
    }

    public String getEcpm() {
        return String.valueOf(bidFloor);
    }

    public void loadAd() {
        String id = request.placementId;
        if (TextUtils.isEmpty(id)) {
            listener.onVideoAdLoadError(new WindAdError(600100, "empty placement id"), id);
            return;
        }
        ready = true;
        listener.onVideoAdLoadSuccess(id);
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Map options) {
        String id = request.placementId;
        ready = false;
        listener.onVideoAdPlayStart(id);
        listener.onVideoAdRewarded(id);
        listener.onVideoAdClosed(id);
    }

    public void sendWinNotificationWithInfo(Map info) {
        winInfo = info;
    }

    public void sendLossNotificationWithInfo(Map info) {
        lossInfo = info;
    }
}
