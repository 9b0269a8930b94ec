/*
 * A click listener bound to an EarlyRewardView.
 */
package cn.jy.ad.code;

import android.view.View;

public class RootClickListener implements View.OnClickListener {
    public final EarlyRewardView view;

    public RootClickListener(EarlyRewardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
    }
}
