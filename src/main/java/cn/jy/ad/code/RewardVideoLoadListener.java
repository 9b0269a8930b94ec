/*
 * Adapts Ks reward video load results. Errors reach the listener tagged with type 10, and a
 * successful load passes on only the first ad in the list.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {
    public final RewardAdListener listener;

    public RewardVideoLoadListener(RewardAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            listener.onError(10, code, message);
        }
    }

    @Override
    public void onRewardVideoAdLoad(List<com.kwad.sdk.api.KsRewardVideoAd> ads) {
        // A null or empty list becomes code -1 and goes through onError, so it carries the same
        // type 10.
        if (ads == null || ads.isEmpty()) {
            onError(-1, "ads is empty");
        } else if (listener != null) {
            listener.onLoaded(ads.get(0));
        }
    }
}
