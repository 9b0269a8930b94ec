/*
 * Receives a loaded express slot with its wrapped ads, or an error carrying type, code and
 * message.
 */
package cn.jy.ad.code;

import java.util.List;

public interface ExpressLoadListener extends AdEventListener {
    void onLoad(BaiduExpressSlot slot, List<BaiduExpressAdWrapper> ads);

    void onError(int type, int code, String message);
}
