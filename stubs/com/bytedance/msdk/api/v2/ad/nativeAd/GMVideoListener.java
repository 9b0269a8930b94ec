// Stand-in for the GroMore ad SDK.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

public interface GMVideoListener {
    void onVideoStart();
    void onVideoPause();
    void onVideoResume();
    void onProgressUpdate(long current, long total);
    void onVideoError(AdError error);
    void onVideoCompleted();
}
