/*
 * Holds a reward video position and its owner; loadAd posts a RewardVideoLoader to the main thread
 * instead of loading on the caller's thread.
 */
package cn.jy.ad.code;

import android.os.Handler;
import android.os.Looper;

public class KsRewardVideoAd {
    public final String posId;
    public final RewardAdListener owner;

    public KsRewardVideoAd(String posId, RewardAdListener owner) {
        this.posId = posId;
        this.owner = owner;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new RewardVideoLoader(this));
    }
}
