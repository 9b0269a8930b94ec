// Stand-in for the Pangle (TT) ad SDK.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String appId;
    public String appKey;
    public TTCustomController customController;
}
