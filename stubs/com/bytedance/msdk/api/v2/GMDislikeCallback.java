package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
}
