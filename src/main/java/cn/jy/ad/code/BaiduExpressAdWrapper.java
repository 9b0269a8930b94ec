/*
 * Pairs a BaiduExpressSlot with one ExpressResponse from the Baidu SDK, so the two travel as one
 * object.
 */
package cn.jy.ad.code;

import com.baidu.mobads.sdk.api.ExpressResponse;

public class BaiduExpressAdWrapper {
    public final BaiduExpressSlot slot;
    public final ExpressResponse response;

    public BaiduExpressAdWrapper(BaiduExpressSlot slot, ExpressResponse response) {
        this.slot = slot;
        this.response = response;
    }
}
