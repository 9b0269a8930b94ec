/*
 * Runs when the media player is prepared. It hides the cover, shows the shake view and marks the
 * container started. It starts playback and notifies the media listener only if
 * VideoContainerView.canPlay allows it.
 */
package cn.jy.ad.code;

import android.media.MediaPlayer;
import android.view.View;

public class PlayerCallbackImpl implements VideoPreparedCallback {
    public final VideoContainerView view;

    public PlayerCallbackImpl(VideoContainerView view) {
        this.view = view;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (view.coverView != null) {
            view.coverView.setVisibility(View.GONE);
        }
        if (view.shakeView != null) {
            view.shakeView.setVisibility(View.VISIBLE);
        }
        // Set before the canPlay check, so started stays true even when playback is held back.
        view.started = true;
        if (VideoContainerView.canPlay(view)) {
            mp.start();
            if (view.mediaListener != null) {
                view.mediaListener.onVideoStart();
            }
        }
    }
}
