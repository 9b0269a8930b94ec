/*
 * Click handler that calls onAction on the EarlyRewardView's cancel listener, and does nothing
 * when no listener is set.
 */
package cn.jy.ad.code;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final EarlyRewardView view;

    public ActionClickListener(EarlyRewardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.cancelListener != null) {
            view.cancelListener.onAction();
        }
    }
}
