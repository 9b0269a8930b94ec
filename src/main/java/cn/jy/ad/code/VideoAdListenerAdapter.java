/*
 * Forwards video events of a draw feed ad from the external SDK to the owner's DrawEventListener,
 * passing the adapter with each event.
 */
package cn.jy.ad.code;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

public class VideoAdListenerAdapter implements TTDrawFeedAd.VideoAdListener {
    public final TTDrawAdapter adapter;

    public VideoAdListenerAdapter(TTDrawAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The listener is looked up on every event, so replacing the owner's listener takes effect at
     * once. A null listener drops the event, and a listener of another type fails with
     * ClassCastException.
     */
    private DrawEventListener listener() {
        return (DrawEventListener) adapter.owner.listener;
    }

    @Override
    public void onVideoLoad() {
        DrawEventListener listener = listener();
        if (listener != null) {
            listener.onVideoLoad(adapter);
        }
    }

    @Override
    public void onVideoError(int code, int extra) {
        DrawEventListener listener = listener();
        if (listener != null) {
            listener.onVideoError(adapter, code, String.valueOf(extra));
        }
    }

    @Override
    public void onVideoAdStartPlay() {
        DrawEventListener listener = listener();
        if (listener != null) {
            listener.onVideoStart(adapter);
        }
    }

    @Override
    public void onVideoAdPaused() {
        DrawEventListener listener = listener();
        if (listener != null) {
            listener.onVideoPaused(adapter);
        }
    }

    @Override
    public void onVideoAdContinuePlay() {
        DrawEventListener listener = listener();
        if (listener != null) {
            listener.onVideoResume(adapter);
        }
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        DrawEventListener listener = listener();
        if (listener != null) {
            listener.onVideoProgress(adapter, current, duration);
        }
    }

    @Override
    public void onVideoAdComplete() {
        DrawEventListener listener = listener();
        if (listener != null) {
            listener.onVideoComplete(adapter);
        }
    }
}
