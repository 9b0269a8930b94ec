package cn.jy.ad.code;

/**
 * Receives requests to toggle sound and to close the video.
 */
public abstract class VideoControlListener {
    public abstract void setVoiceEnabled(boolean enabled);

    public abstract void onCloseRequested();
}
