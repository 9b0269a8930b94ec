/*
 * Keeps a static Context, set by init, for later use.
 */
package cn.jy.ad.code;

import android.content.Context;

public class Tracker {
    public static Context context;

    public static void init(Context context) {
        Tracker.context = context;
    }
}
