package cn.jy.ad.code;

import android.content.Context;

public class SdkInitTask
implements Runnable {
    @Override
    public void run() {
        try {
            Context context = SdkUtils.context;
            if (context != null) {
                SdkUtils.enabled = AdUtils.isMainProcess(context);
            } else {
                SdkUtils.enabled = false;
            }
            SdkUtils.init();
            SdkUtils.start();
        } catch (Throwable ignored) {
        }
    }
}
