/*
 * Passes a video cache result back to its AdViewBuilder through notifyVideoCallback.
 */
package cn.jy.ad.code;

public class VideoCacheCallback {
    public final AdViewBuilder builder;

    public VideoCacheCallback(AdViewBuilder builder) {
        this.builder = builder;
    }

    public void onCached(boolean success) {
        AdViewBuilder.notifyVideoCallback(builder, success);
    }
}
