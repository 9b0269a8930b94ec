/*
 * Wraps an AdViewImpl: getAdData copies its native data into a new AdData, and bid win and loss
 * reports go to the ad's bidding methods.
 */
package cn.jy.ad.code;

import java.util.Map;

public class NativeAdResponse implements AdCallback {
    public final AdViewImpl ad;

    public NativeAdResponse(AdViewImpl ad) {
        this.ad = ad;
    }

    public AdData getAdData() {
        NativeAdData data = ad.getAdData();
        AdData result = new AdData();
        // The image list is shared, not copied, so a change to one shows in the other.
        result.imageList = data.imageUrls;
        // With no video, videoInfo stays null.
        result.videoInfo = data.video != null ? new AdMaterial(data.video.url) : null;
        result.title = data.title;
        result.description = data.desc;
        result.packageName = data.packageName;
        // The download URL is passed on as the landing page.
        result.landingPage = data.downloadUrl;
        return result;
    }

    @Override
    public void sendBidWin(Map params) {
        ad.reportBiddingSuccess(params);
    }

    @Override
    public void sendBidLoss(Map params) {
        ad.reportBiddingFail(params);
    }
}
