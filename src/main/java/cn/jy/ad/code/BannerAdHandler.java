/*
 * Takes the banner load result and posts a SizeSyncTask to the banner's container on success only;
 * a failure does nothing.
 */
package cn.jy.ad.code;

public class BannerAdHandler {
    public final BannerAd banner;

    public BannerAdHandler(BannerAd banner) {
        this.banner = banner;
    }

    public void onLoadResult(boolean success) {
        if (success) {
            banner.container.post(new SizeSyncTask(banner, banner.container));
        }
    }
}
