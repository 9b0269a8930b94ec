/*
 * An ad that can be shown in a given Activity.
 */
package cn.jy.ad.code;

import android.app.Activity;

public interface LoadedAd {
    void showAd(Activity activity);
}
