/*
 * A Runnable that stores the device's network operator code in DeviceStats.operator. If the
 * telephony service is missing, the field stays unchanged. Any Throwable raised while reading is
 * swallowed.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneStateTask implements Runnable {
    public final Context context;

    public PhoneStateTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                DeviceStats.operator = tm.getNetworkOperator();
            }
        } catch (Throwable ignored) {
        }
    }
}
