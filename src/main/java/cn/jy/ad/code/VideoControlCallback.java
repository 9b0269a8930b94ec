package cn.jy.ad.code;

public class VideoControlCallback
extends VideoControlListener {

    public final CloseListener listener;
    public final AdVideoView adView;

    public VideoControlCallback(CloseListener closeListener, AdVideoView videoAdView) {
        this.listener = closeListener;
        this.adView = videoAdView;
    }

    @Override
    public void setVoiceEnabled(boolean enabled) {
        VideoPlayer player = this.adView.player;
        if (player != null) {
            player.setVoiceOn(enabled);
        }
    }

    @Override
    public void onCloseRequested() {
        this.listener.onClose();
    }
}
