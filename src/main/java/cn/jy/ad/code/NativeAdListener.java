/*
 * Receives a native load's ad list, or its error code and message.
 */
package cn.jy.ad.code;

import java.util.List;

public interface NativeAdListener {
    void onNativeAdLoad(List ads);

    void onError(int code, String message);
}
