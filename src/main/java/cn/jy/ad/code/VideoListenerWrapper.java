/*
 * Bridges the content page video listener to a VideoEventCallback, forwarding start and
 * completion; a null callback turns both into no-ops.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsContentPage;

public class VideoListenerWrapper implements KsContentPage.VideoListener {
    public final VideoEventCallback callback;

    public VideoListenerWrapper(PageAdAdapter adapter, VideoEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onVideoPlayStart() {
        if (callback != null) {
            callback.onVideoStart();
        }
    }

    @Override
    public void onVideoPlayCompleted() {
        if (callback != null) {
            callback.onVideoComplete();
        }
    }
}
