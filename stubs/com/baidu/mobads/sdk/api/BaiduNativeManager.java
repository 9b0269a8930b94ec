// Stand-in for the Baidu ad SDK.
package com.baidu.mobads.sdk.api;

import java.util.List;

public class BaiduNativeManager {
    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);
        void onNativeFail(int code, String message, ExpressResponse response);
        void onNoAd(int code, String message, ExpressResponse response);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }
}
