/*
 * Finishes an express render. The progress bar is removed in both outcomes. A failure then reports
 * code -1 with "render fail" to the view's callback, while a success applies the sound setting,
 * lays out the button and reports the loaded view.
 */
package cn.jy.ad.code;

import android.widget.ProgressBar;

public class ExpressRenderCallback implements AdLoadCallback {
    public final NativeVideoView view;
    public final AdViewBuilder builder;
    public final boolean mute;
    public final ProgressBar progressBar;

    public ExpressRenderCallback(NativeVideoView view, AdViewBuilder builder, boolean mute, ProgressBar progressBar) {
        this.view = view;
        this.builder = builder;
        this.mute = mute;
        this.progressBar = progressBar;
    }

    @Override
    public void onResult(boolean success) {
        view.removeView(progressBar);
        if (!success) {
            if (view.callback != null) {
                view.callback.onViewLoadFailed(-1, "render fail");
            }
            return;
        }
        // Sound is on exactly when mute is false; this is skipped if the builder produced no video
        // view.
        if (builder.videoView != null) {
            builder.videoView.soundOn = !mute;
        }
        NativeVideoView.layoutButton(view);
        if (view.callback != null) {
            view.callback.onViewLoaded(view);
        }
    }
}
