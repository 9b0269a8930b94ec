package com.qq.e.ads.nativ;

public interface NativeADEventListener {
}
