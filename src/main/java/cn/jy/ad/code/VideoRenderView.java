package cn.jy.ad.code;

import android.media.MediaPlayer;

public interface VideoRenderView {
    void onPrepared(MediaPlayer mp);
}
