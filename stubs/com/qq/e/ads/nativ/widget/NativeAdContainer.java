package com.qq.e.ads.nativ.widget;

public class NativeAdContainer {
}
