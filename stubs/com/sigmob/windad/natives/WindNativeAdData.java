// Stand-in for the Sigmob ad SDK.
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

public interface WindNativeAdData {
    interface NativeADMediaListener {
        void onVideoLoad();
        void onVideoStart();
        void onVideoPause();
        void onVideoResume();
        void onVideoCompleted();
        void onVideoError(WindAdError error);
    }
}
