package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
