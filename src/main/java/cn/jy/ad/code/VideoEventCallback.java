package cn.jy.ad.code;

/**
 * Receives the start and the completion of video playback.
 */
public interface VideoEventCallback {
    void onVideoStart();

    void onVideoComplete();
}
