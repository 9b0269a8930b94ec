package cn.jy.ad.code;

import android.media.MediaPlayer;

import com.jd.ad.sdk.nativead.JADNative;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayer ad;

    public VideoPreparedListener(VideoPlayer ad) {
        this.ad = ad;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The state is set before the view is notified so the view sees PREPARE.
        ad.state = PlayerState.PREPARE;
        if (mp != null) {
            // Duration is read only when mp is not null, but the position read below has no such
            // check.
            ad.duration = mp.getDuration();
        }
        VideoRenderView videoView = ad.callback;
        if (videoView != null) {
            videoView.onPrepared(mp);
        }
        ad.position = mp.getCurrentPosition();
        try {
            JADNative adNative = ad.nativeAd;
            if (adNative != null) {
                // A failure in the JD start report is swallowed so playback preparation still
                // finishes.
                adNative.getJADVideoReporter().reportVideoStart(ad.getVideoDuration());
            }
        } catch (Throwable throwable) {
        }
        String msg = "start" + " duration:" + ad.getVideoDuration();
    }
}
