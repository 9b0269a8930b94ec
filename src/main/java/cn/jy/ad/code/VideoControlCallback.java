package cn.jy.ad.code;

public class VideoControlCallback
extends VideoControlListener {

    public final CloseListener listener;
    public final VideoAdView adView;

    public VideoControlCallback(CloseListener closeListener, VideoAdView videoAdView) {
        this.listener = closeListener;
        this.adView = videoAdView;
    }

    @Override
    public void setVoiceEnabled(boolean enabled) {
        VideoPlayer player = this.adView.videoPlayer;
        if (player != null) {
            player.setVoiceOn(enabled);
        }
    }

    @Override
    public void onCloseRequested() {
        this.listener.onClose();
    }
}
