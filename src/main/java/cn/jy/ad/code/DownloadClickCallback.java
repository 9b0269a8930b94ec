/*
 * Toggles an app download on click. Status 4, set while a task runs, pauses it; status 8, set on
 * completion, is left alone; any other status resumes.
 */
package cn.jy.ad.code;

public class DownloadClickCallback {
    public final AdViewImpl adView;

    public DownloadClickCallback(AdViewImpl adView) {
        this.adView = adView;
    }

    public void onDownloadClick() {
        if (adView.downloadStatus == 4) {
            adView.pauseAppDownload();
        } else if (adView.downloadStatus != 8) {
            adView.resumeAppDownload();
        }
    }
}
