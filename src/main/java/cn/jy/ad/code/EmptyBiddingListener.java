package cn.jy.ad.code;

import com.baidu.mobads.sdk.api.BiddingListener;

import java.util.HashMap;

public class EmptyBiddingListener
implements BiddingListener {
    public void onBiddingResult(boolean success, String message, HashMap extras) {
    }
}
