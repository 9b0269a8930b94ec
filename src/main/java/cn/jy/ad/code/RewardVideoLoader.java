/*
 * Runnable that requests a reward video ad for the wrapped ad's position id. The result goes to a
 * RewardVideoLoadListener for the ad's owner.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public class RewardVideoLoader implements Runnable {
    public final KsRewardVideoAd ad;

    public RewardVideoLoader(KsRewardVideoAd ad) {
        this.ad = ad;
    }
    @Override
    public void run() {
        long adId = 0;
        try {
            adId = Long.parseLong(ad.posId);
        } catch (Exception e) {
            // 广告位 id 无法解析时按 0 处理
        }
        KsScene scene = new KsScene.Builder(adId).build();
        // The load manager is fetched from KsSdkLoader on every run rather than cached here.
        KsLoadManager loadManager = KsSdkLoader.getLoadManager();
        loadManager.loadRewardVideoAd(scene,new RewardVideoLoadListener(ad.owner));
    }
}
