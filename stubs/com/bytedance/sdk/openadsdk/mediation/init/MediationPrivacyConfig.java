// Stand-in for the Pangle (TT) ad SDK.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

public class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override
    public List<String> getCustomAppList() {
        return null;
    }

    @Override
    public List<String> getCustomDevImeis() {
        return null;
    }
}
