/*
 * Reads device identifiers, installed packages and last known location, each behind a gate.
 * Runtime permissions gate IMEI, MAC and location, and the limit-personal-ads switch gates Android
 * ID, OAID and the app list. A failed gate or a null context gives an empty string, list or array.
 * Several getters also catch errors and return that empty value.
 */
package cn.jy.ad.code;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceUtils extends ScreenUtils {

    /**
     * Uses SdkUtils.appContext; while it is null, every permission check returns false.
     */
    static boolean granted(String permission) {
        Context ctx = SdkUtils.appContext;
        return ctx != null && ctx.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean canUsePhoneState() {
        return granted(Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean canUseWifiState() {
        return granted(Manifest.permission.ACCESS_WIFI_STATE);
    }

    public static boolean canUseLocation() {
        return granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean canUseRecordAudio() {
        return granted(Manifest.permission.RECORD_AUDIO);
    }

    public static boolean canUseWriteExternal() {
        return granted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * These three gates ignore runtime permissions and depend only on whether personalised ads are
     * limited.
     */
    public static boolean canUseAndroidId() {
        return !SdkUtils.isLimitPersonalAds();
    }

    public static boolean canUseOaid() {
        return !SdkUtils.isLimitPersonalAds();
    }

    public static boolean canReadAppList() {
        return !SdkUtils.isLimitPersonalAds();
    }

    public static String getImei(Context context) {
        try {
            if (context != null && canUsePhoneState()) {
                // getImei can throw for apps without privileged access; the catch below turns that
                // into an empty string.
                String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
                return imei != null ? imei : "";
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public static String getOaid(Context context) {
        // The OAID comes from the stored "oaid" preference, not from a system call. It is read
        // only when personalised ads are allowed and prefs is present after initPreferences.
        AdUtils.initPreferences(context);
        return canUseOaid() && AdUtils.prefs != null ? AdUtils.prefs.getString("oaid", "") : "";
    }

    public static String getAndroidId(Context context) {
        if (context == null || !canUseAndroidId()) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static String getMacAddress(Context context) {
        try {
            if (context != null && canUseWifiState()) {
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                String mac = wifi.getConnectionInfo().getMacAddress();
                return mac != null ? mac : "";
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public static List<String> getAppList() {
        List<String> list = new ArrayList<>();
        Context ctx = SdkUtils.appContext;
        if (ctx != null && canReadAppList()) {
            // Lists every package that the PackageManager exposes to this app, with flag 0 for
            // basic info only.
            for (PackageInfo info : ctx.getPackageManager().getInstalledPackages(0)) {
                list.add(info.packageName);
            }
        }
        return list;
    }

    public static double[] getLocation() {
        Context ctx = SdkUtils.appContext;
        try {
            if (ctx != null && canUseLocation()) {
                LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
                // Providers are tried in the order returned, and the first one with a cached fix
                // wins. The result is [latitude, longitude], or an empty array when no provider
                // has a fix or access fails.
                for (String provider : lm.getAllProviders()) {
                    Location loc = lm.getLastKnownLocation(provider);
                    if (loc != null) {
                        return new double[]{loc.getLatitude(), loc.getLongitude()};
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return new double[0];
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // An unknown package makes getPackageInfo throw NameNotFoundException, which the catch
            // turns into false.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Throwable e) {
            return false;
        }
    }

    public static int getUnionType(Object slot) {
        // Any input that is not an AdTemplate, including null, maps to union type 0.
        return slot instanceof AdTemplate ? AdParamUtils.getUnionType((AdTemplate) slot) : 0;
    }

    public static List subList(List list, int from, int to) {
        // Copies the range into a new ArrayList, so the result does not follow later changes to
        // the source. from is inclusive, to is exclusive, and out-of-range bounds throw.
        return new ArrayList(list.subList(from, to));
    }
}
