/*
 * Shared state of one video player built around a MediaPlayer, with helpers for playing status,
 * volume, stopping and reset. Its handler runs on the main thread.
 */
package cn.jy.ad.code;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.jd.ad.sdk.nativead.JADNative;

import java.util.concurrent.Future;

public class VideoPlayer {
    public String url;
    public MediaPlayer mediaPlayer;
    public TextureView textureView;
    public JADNative nativeAd;
    public PlayerState state;
    public PlayerCallbackImpl callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean released;
    public Future progressTask;
    public PlayerCore core;
    public VideoRenderListener renderListener;
    public PlayerListener playerListener;
    public ProgressPoller poller;

    public int duration;
    public int position;

    public int getVideoDuration() {
        return duration;
    }

    public boolean isPlaying() {
        // isPlaying, setVoiceOn and stop all check for a null MediaPlayer, so after reset they do
        // nothing.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void setVoiceOn(boolean on) {
        if (mediaPlayer != null) {
            // Volume 1 is full and 0 is silent, set on both channels.
            mediaPlayer.setVolume(on ? 1f : 0f, on ? 1f : 0f);
        }
    }

    public void stop() {
        if (isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void reset() {
        // Only the reference is dropped here; the listener is told afterwards.
        mediaPlayer = null;
        if (playerListener != null) {
            playerListener.onReset();
        }
    }
}
