// Stand-in for the Pangle (TT) ad SDK.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd {
    public final String codeId;

    public TTFeedAd(String codeId) {
        this.codeId = codeId;
    }
}
