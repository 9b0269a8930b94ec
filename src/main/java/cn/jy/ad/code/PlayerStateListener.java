package cn.jy.ad.code;

public class PlayerStateListener implements AdStateCallback {
    public final AdViewImpl adView;

    public PlayerStateListener(AdViewImpl adView) {
        this.adView = adView;
    }

    @Override
    public void onStateChanged(int status, int progress) {
        adView.downloadStatus = status;
        adView.downloadProgress = progress;
        adView.refreshButtonText();
    }
}
