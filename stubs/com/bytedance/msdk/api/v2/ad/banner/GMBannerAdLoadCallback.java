package com.bytedance.msdk.api.v2.ad.banner;

public interface GMBannerAdLoadCallback {
}
