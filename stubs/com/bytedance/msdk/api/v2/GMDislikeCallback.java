// Stand-in for the GroMore ad SDK.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int code, String reason);
    void onCancel();
    void onRefuse();
    void onShow();
}
