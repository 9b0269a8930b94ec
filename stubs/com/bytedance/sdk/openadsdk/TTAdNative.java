package com.bytedance.sdk.openadsdk;

public class TTAdNative {
}
