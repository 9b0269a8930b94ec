/*
 * Optional bid-result hooks; both default to doing nothing, so an implementer overrides only what
 * it needs.
 */
package cn.jy.ad.code;

import java.util.Map;

public interface AdCallback {
    default void sendBidWin(Map params) {
    }

    default void sendBidLoss(Map params) {
    }
}
