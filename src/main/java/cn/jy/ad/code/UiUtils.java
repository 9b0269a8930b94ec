/*
 * UI helpers: a network check, posting to the main thread and rounded-rectangle drawables.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class UiUtils extends ScreenUtils {
    /**
     * Handler on the main looper, so post runs tasks there when called from any thread.
     */
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // A null context reports offline and an exception from the lookup reports online;
        // otherwise the active network must be connected.
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Throwable e) {
            return true;
        }
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static GradientDrawable roundRect(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is in pixels, as GradientDrawable takes it.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
