/*
 * Contract for objects that need to be handed an Activity.
 */
package cn.jy.ad.code;

import android.app.Activity;

public interface ActivityAware {
    void attachActivity(Activity activity);
}
