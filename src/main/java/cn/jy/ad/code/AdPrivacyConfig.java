/*
 * Supplies privacy answers to the mediation SDK by overriding MediationPrivacyConfig, taking each
 * answer from DeviceUtils or SdkUtils. The list-returning overrides fall back to the superclass
 * value when the helper gives nothing usable or throws.
 */
package cn.jy.ad.code;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import java.util.ArrayList;
import java.util.List;

public class AdPrivacyConfig extends MediationPrivacyConfig {

    /**
     * The controller argument is not stored; only the implicit superclass constructor runs.
     */
    public AdPrivacyConfig(AdCustomController controller) {
    }

    public boolean isCanUseOaid() {
        return DeviceUtils.canUseOaid();
    }

    @Override
    public List<String> getCustomAppList() {
        try {
            final List<String> list = DeviceUtils.getAppList();
            // A null or empty list counts as absent, so the superclass default is returned
            // instead.
            if (list != null && list.size() > 0){
                return list;
            }
        } catch (Throwable throwable) {

        }
        return super.getCustomAppList();
    }

    @Override
    public List<String> getCustomDevImeis() {
        try {
            // Any Throwable from the lookup is swallowed, so a failing device query falls back to
            // the superclass value instead of propagating into the SDK.
            final String imei = DeviceUtils.getImei(SdkUtils.appContext);
            // A non-empty IMEI is wrapped in a one-element list.
            if (!TextUtils.isEmpty(imei)){
                final List<String> imeis = new ArrayList<String>();
                imeis.add(imei);
                return imeis;
            }
        } catch (Throwable throwable) {
        }
        return super.getCustomDevImeis();
    }

    public boolean isLimitPersonalAds() {
        return SdkUtils.isLimitPersonalAds();
    }
}
