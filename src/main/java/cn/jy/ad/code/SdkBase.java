/*
 * Queues an SdkInitTask on ThreadPools.single() and returns without waiting for it.
 */
package cn.jy.ad.code;

import android.content.Context;

public class SdkBase {
    public static void initApp(Context context) {
        ThreadPools.single().execute(new SdkInitTask());
    }
}
