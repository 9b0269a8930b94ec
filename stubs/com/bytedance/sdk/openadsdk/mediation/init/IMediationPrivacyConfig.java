package com.bytedance.sdk.openadsdk.mediation.init;

public class IMediationPrivacyConfig {
}
