/*
 * Video player events with empty default bodies, so implementers override only the ones they need.
 * ProgressPoller always passes 0 as bufferPercentage.
 */
package cn.jy.ad.code;

public interface PlayerListener {
    default void onReset() {
    }

    default void onProgress(VideoPlayer player, long currentPosition, int bufferPercentage) {
    }

    default void onError(VideoPlayer player) {
    }

    default void onCompletion(VideoPlayer player) {
    }

    default void onDuration(int duration) {
    }
}
