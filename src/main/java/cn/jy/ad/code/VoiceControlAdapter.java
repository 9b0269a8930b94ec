/*
 * On render, matches the builder's video sound to the mute flag and then notifies the native video
 * view.
 */
package cn.jy.ad.code;

import android.widget.FrameLayout;

public class VoiceControlAdapter extends VideoListener {
    public final NativeVideoView view;
    public final AdViewBuilder builder;

    public VoiceControlAdapter(NativeVideoView view, AdViewBuilder builder) {
        this.view = view;
        this.builder = builder;
    }

    @Override
    public void render(FrameLayout container) {
        if (builder.videoView != null) {
            // A mute value of true sets soundOn to false, and false sets it to true.
            builder.videoView.soundOn = !mute;
        }
        view.notifyListener();
    }
}
