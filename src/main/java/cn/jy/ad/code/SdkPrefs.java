/*
 * A PreferenceStore variant whose time key is config_time, count key is config_count and tag is
 * SdkPrefs.
 */
package cn.jy.ad.code;

import android.content.Context;

public class SdkPrefs extends PreferenceStore {
    public SdkPrefs(Context context) {
        super(context);
    }

    @Override
    public String getLongKey() {
        return "config_time";
    }

    @Override
    public String getIntKey() {
        return "config_count";
    }

    @Override
    public String getTag() {
        return "SdkPrefs";
    }
}
