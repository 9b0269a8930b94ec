package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMVideoListener {
}
