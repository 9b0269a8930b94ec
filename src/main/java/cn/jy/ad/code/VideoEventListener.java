/*
 * Callbacks for video playback: load and start, pause, resume, stop and completion, clicks, and
 * errors with two codes and a message.
 */
package cn.jy.ad.code;

public interface VideoEventListener {

    void onVideoClicked();

    void onVideoComplete();

    void onVideoError(int what, int extra, String errorMsg);

    void onVideoLoad();

    void onVideoPause();

    void onVideoResume();

    void onVideoStart();

    void onVideoStop();

}
