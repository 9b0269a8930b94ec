/*
 * Receives either a list of loaded ad items or an error code and message.
 */
package cn.jy.ad.code;

import java.util.List;

public interface AdListCallback {
    void onAdsLoaded(List adItems);

    void onError(int code, String message);
}
