// Stand-in for the Sigmob ad SDK.
package com.sigmob.windad.rewardVideo;

import java.util.Map;

public class WindRewardAdRequest {
    public final String placementId;
    public final String userId;
    public final Map options;
    public boolean screenLockDisplay;

    public WindRewardAdRequest(String placementId, String userId, Map options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public void setEnableScreenLockDisPlayAd(boolean enable) {
        screenLockDisplay = enable;
    }
}
