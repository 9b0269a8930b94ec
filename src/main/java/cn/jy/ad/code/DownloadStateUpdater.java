/*
 * Copies download status and progress onto the ad view, then has the view refresh its button text
 * to match.
 */
package cn.jy.ad.code;

public class DownloadStateUpdater implements AdStateCallback {
    public final AdViewImpl adView;

    public DownloadStateUpdater(AdViewImpl adView) {
        this.adView = adView;
    }

    @Override
    public void onStateChanged(int status, int progress) {
        adView.downloadStatus = status;
        adView.downloadProgress = progress;
        adView.refreshButtonText();
    }
}
