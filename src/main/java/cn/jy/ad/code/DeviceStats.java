/*
 * Caches device facts in static fields. prepare fills screen size and density, refresh reads
 * battery state, collect fills model and API level, and collectMore fills language and time zone.
 * Each method writes only its own fields, and unfilled fields keep their defaults.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceStats {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    /**
     * A value of -1 means the battery has not been read, which lets refresh skip reads that are
     * not forced.
     */
    public static int batteryLevel = -1;
    public static boolean charging;
    public static String model;
    public static int osVersion;
    public static int brightness;
    public static String language;
    public static String timeZone;
    public static String operator;

    public static void prepare(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }

    public static void refresh(Context context, boolean force) {
        if (batteryLevel >= 0 && !force) {
            return;
        }
        // Registering a null receiver for the sticky battery broadcast returns the last battery
        // intent without subscribing to updates.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            batteryLevel = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery also counts as charging, so a device on power at 100% reports true.
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }
    }

    public static void collect(Context context) {
        model = Build.MODEL;
        osVersion = Build.VERSION.SDK_INT;
    }

    public static void collectMore(Context context) {
        language = Locale.getDefault().getLanguage();
        timeZone = TimeZone.getDefault().getID();
    }
}
