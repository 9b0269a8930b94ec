/*
 * Reports player completion and errors to an AdViewBuilder: completion marks it completed, and an
 * error reports a failed video result.
 */
package cn.jy.ad.code;

public class VideoPlayerListener implements PlayerListener {
    public final AdViewBuilder builder;

    public VideoPlayerListener(AdViewBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onCompletion(VideoPlayer player) {
        AdViewBuilder.setCompleted(builder, true);
    }

    @Override
    public void onError(VideoPlayer player) {
        AdViewBuilder.notifyVideoCallback(builder, false);
    }
}
