/*
 * Display helpers that read the context's resources for density, pixel size, orientation and
 * screen size class.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /**
     * Large and extra-large screen layouts count as tablets; smaller ones do not.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
