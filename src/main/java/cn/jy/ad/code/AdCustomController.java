package cn.jy.ad.code;

import android.content.Context;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

public class AdCustomController extends TTCustomController {
    public String getDevImei() {
        return DeviceUtils.getImei(SdkUtils.appContext);
    }

    public boolean isCanUseWifiState() {
        return DeviceUtils.canUseWifiState();
    }

    public String getMacAddress() {
        return DeviceUtils.getMacAddress(SdkUtils.appContext);
    }

    public boolean isCanUsePermissionRecordAudio() {
        return DeviceUtils.canUseRecordAudio();
    }

    public boolean isCanUseWriteExternal() {
        return DeviceUtils.canUseWriteExternal();
    }

    public LocationProvider getTTLocation() {
        Context ctx = SdkUtils.appContext;
        double[] loc = DeviceUtils.getLocation();
        if (loc.length == 2) {
            double lat = loc[0];
            double lon = loc[1];
            if (lat > 0.0D && lon > 0.0D) {
                return new FixedLocationProvider(this, lat, lon);
            }
        }

        return null;
    }

    public String getDevOaid() {
        return DeviceUtils.getOaid(SdkUtils.appContext);
    }

    public boolean isCanUseAndroidId() {
        return DeviceUtils.canUseAndroidId();
    }

    public boolean alist() {
        return DeviceUtils.canReadAppList();
    }

    public boolean isCanUseLocation() {
        return DeviceUtils.canUseLocation();
    }

    public boolean isCanUsePhoneState() {
        return DeviceUtils.canUsePhoneState();
    }

    public String getAndroidId() {
        return DeviceUtils.getAndroidId(SdkUtils.appContext);
    }

    public IMediationPrivacyConfig getMediationPrivacyConfig() {
        try {
            if (MediationSettings.privacyEnabled) {
                return new AdPrivacyConfig(this);
            }
        } catch (Throwable e) {
        }

        return null;
    }
}
