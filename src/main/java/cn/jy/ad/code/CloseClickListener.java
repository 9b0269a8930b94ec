/*
 * Click listener that calls onClose on the EarlyRewardView's cancelListener, read at click time; a
 * null listener means the click is ignored.
 */
package cn.jy.ad.code;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final EarlyRewardView view;

    public CloseClickListener(EarlyRewardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.cancelListener != null) {
            view.cancelListener.onClose();
        }
    }
}
