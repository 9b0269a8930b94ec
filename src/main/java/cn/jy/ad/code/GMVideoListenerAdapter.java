/*
 * Adapts GMVideoListener playback events to a VideoEventListener, skipping each callback when that
 * listener is null. Start, pause, resume and completion map directly, and progress updates are
 * dropped. Errors are unpacked from the SDK AdError into code and message, with the fixed first
 * argument 18. The owner reference is stored but not read here.
 */
package cn.jy.ad.code;

import android.support.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

public class GMVideoListenerAdapter implements GMVideoListener {

    public final GMNativeAdapter owner;
    public final VideoEventListener listener;

    public GMVideoListenerAdapter(GMNativeAdapter owner, VideoEventListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onVideoStart() {
        VideoEventListener listener = this.listener;
        if (listener != null) {
            listener.onVideoStart();
        }
    }

    @Override
    public void onVideoPause() {
        VideoEventListener listener = this.listener;
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    @Override
    public void onVideoResume() {
        VideoEventListener listener = this.listener;
        if (listener != null) {
            listener.onVideoResume();
        }
    }

    @Override
    public void onProgressUpdate(long currentTime, long totalTime) {
    }

    @Override
    public void onVideoError(@NonNull AdError err) {
        VideoEventListener listener = this.listener;
        if (listener != null) {
            // err is annotated NonNull, so its code and message fields are read without a check.
            listener.onVideoError(18, err.code, err.message);
        }
    }

    @Override
    public void onVideoCompleted() {
        VideoEventListener listener = this.listener;
        if (listener != null) {
            listener.onVideoComplete();
        }
    }
}
