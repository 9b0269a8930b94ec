package cn.jy.ad.code;

import android.media.MediaPlayer;

/**
 * Receives the MediaPlayer once it has been prepared.
 */
public interface VideoPreparedCallback {
    void onPrepared(MediaPlayer mp);
}
