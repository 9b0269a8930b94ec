package cn.jy.ad.code;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferenceStore {
    public Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public boolean putInt(int value) {
        Context context = this.context;
        String key = this.getIntKey();
        try {
            AdUtils.initPreferences(context);
            SharedPreferences prefs = AdUtils.prefs;
            if (prefs != null) {
                prefs.edit().putInt(key, value).apply();
            }
        } catch (Throwable throwable) {}
        return true;
    }

    public int getInt() {
        int result = -1;
        Context context = this.context;
        String key = this.getIntKey();
        try {
            AdUtils.initPreferences(context);
            SharedPreferences prefs = AdUtils.prefs;
            if (prefs != null) {
                result = prefs.getInt(key, -1);
            }
        } catch (Throwable throwable) {}
        return result;
    }

    public long getLong() {
        long result = -1L;
        Context context = this.context;
        String key = this.getLongKey();
        try {
            AdUtils.initPreferences(context);
            SharedPreferences prefs = AdUtils.prefs;
            if (prefs != null) {
                result = prefs.getLong(key, -1L);
            }
        } catch (Throwable throwable) {}
        return result;
    }

    public boolean putLong(long value) {
        Context context = this.context;
        String key = this.getLongKey();
        try {
            AdUtils.initPreferences(context);
            SharedPreferences prefs = AdUtils.prefs;
            if (prefs != null) {
                prefs.edit().putLong(key, value).apply();
            }
        } catch (Throwable throwable) {}
        return true;
    }

    public abstract String getLongKey();

    public abstract String getIntKey();

    public abstract String getTag();
}
