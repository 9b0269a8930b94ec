package cn.jy.ad.code;

import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {
    public final RewardAdListener owner;

    public RewardVideoLoadListener(RewardAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String message) {
        if (owner != null) {
            owner.onError(10, code, message);
        }
    }

    @Override
    public void onRewardVideoAdLoad(List<com.kwad.sdk.api.KsRewardVideoAd> ads) {
        if (ads == null || ads.isEmpty()) {
            onError(-1, "ads is empty");
        } else if (owner != null) {
            owner.onLoaded(ads.get(0));
        }
    }
}
