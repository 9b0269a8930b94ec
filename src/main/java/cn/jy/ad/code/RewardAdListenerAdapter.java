/*
 * Maps Sigmob reward video callbacks one to one onto the owner's RewardAdListener. owner.listener
 * is read again on each event, so a listener that is later cleared or swapped is respected.
 * Placement ids are not used.
 */
package cn.jy.ad.code;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

public class RewardAdListenerAdapter implements WindRewardVideoAdListener {
    public final WindRewardAdapter owner;

    public RewardAdListenerAdapter(WindRewardAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoAdLoadSuccess(String placementId) {
        if (owner.listener != null) {
            // Passes the adapter itself as the loaded ad, not a raw SDK object.
            owner.listener.onLoaded(owner);
        }
    }

    @Override
    public void onVideoAdLoadError(WindAdError error, String placementId) {
        if (owner.listener != null) {
            // The error is tagged with the owner's ad type. The code and message come from the
            // WindAdError.
            owner.listener.onError(owner.getAdType(), error.getErrorCode(), error.getMessage());
        }
    }

    @Override
    public void onVideoAdPlayStart(String placementId) {
        if (owner.listener != null) {
            // Playback start is reported as the show event.
            owner.listener.onAdShow();
        }
    }

    @Override
    public void onVideoAdClicked(String placementId) {
        if (owner.listener != null) {
            owner.listener.onAdClicked();
        }
    }

    @Override
    public void onVideoAdRewarded(String placementId) {
        if (owner.listener != null) {
            owner.listener.onReward();
        }
    }

    @Override
    public void onVideoAdClosed(String placementId) {
        if (owner.listener != null) {
            owner.listener.onAdClosed();
        }
    }
}
