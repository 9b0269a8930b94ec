/*
 * Reads the host app's versionCode, returning -1 when the context is missing or the lookup fails.
 */
package cn.jy.ad.code;

import android.content.Context;

public class VersionInfo {
    public static int getVersion() {
        try {
            Context context = SdkUtils.appContext;
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Throwable e) {
            return -1;
        }
    }
}
