/*
 * Contract for ads in bidding: a flag, a bid floor, win and loss callbacks, and reporting of each
 * outcome.
 */
package cn.jy.ad.code;

import java.util.Map;

public interface BiddingAd {
    boolean isBiddingAd();

    void setBidFloor(int price);

    void onBiddingSuccess(Map ext);

    void onBiddingFail(Map ext);

    void reportBiddingSuccess(Map adConfig);

    void reportBiddingFail(Map errorConfig);
}
