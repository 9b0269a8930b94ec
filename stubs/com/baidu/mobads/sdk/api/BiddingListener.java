package com.baidu.mobads.sdk.api;

public interface BiddingListener {
}
