/*
 * Tracks a shown ad view through dismissed, destroyed and delayed flags. dispose marks the view
 * destroyed, records whether it was dismissed, and detaches it from its parent ViewGroup when it
 * has one.
 */
package cn.jy.ad.code;

import android.view.View;
import android.view.ViewGroup;

public class AdDisplayController {
    public View view;
    public boolean dismissed;
    public boolean destroyed;
    public boolean delayed;

    public static void setDelayed(AdDisplayController controller, boolean delayed) {
        controller.delayed = delayed;
    }

    public void dispose(boolean dismiss) {
        destroyed = true;
        dismissed = dismiss;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
