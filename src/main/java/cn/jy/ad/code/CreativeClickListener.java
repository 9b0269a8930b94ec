/*
 * Routes clicks on creative views through AdViewImpl.onViewClick to the owning ad's click handler;
 * this does nothing once the ad is destroyed.
 */
package cn.jy.ad.code;

import android.view.View;

public class CreativeClickListener implements View.OnClickListener {
    public final AdViewImpl owner;

    public CreativeClickListener(AdViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AdViewImpl.onViewClick(owner, v);
    }
}
