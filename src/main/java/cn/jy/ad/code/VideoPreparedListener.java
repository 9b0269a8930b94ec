/*
 * Handles MediaPlayer preparation for a VideoPlayer. It marks the player prepared, records
 * duration and position, notifies the player's callback, and reports a video start to the native
 * ad's reporter.
 */
package cn.jy.ad.code;

import android.media.MediaPlayer;

import com.jd.ad.sdk.nativead.JADNative;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayer player;

    public VideoPreparedListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // State and duration are set before the callback runs, so the callback sees PREPARE and
        // the duration.
        player.state = PlayerState.PREPARE;
        if (mp != null) {
            player.duration = mp.getDuration();
        }
        VideoPreparedCallback callback = player.callback;
        if (callback != null) {
            callback.onPrepared(mp);
        }
        player.position = mp.getCurrentPosition();
        // Errors from the reporter are caught here so they cannot interrupt preparation handling.
        try {
            JADNative adNative = player.nativeAd;
            if (adNative != null) {
                adNative.getJADVideoReporter().reportVideoStart(player.getVideoDuration());
            }
        } catch (Throwable throwable) {
        }
        String msg = "start" + " duration:" + player.getVideoDuration();
    }
}
