/*
 * Handles a click for a TouchHost. When touch or click is enabled, it reports the click once per
 * host, then hands the clicked view and the click info to the context's AppDownloadHelper.
 */
package cn.jy.ad.code;

import android.view.View;

public class DownloadClickListener implements View.OnClickListener {
    public final TouchHost owner;

    public DownloadClickListener(TouchHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        //广告被点击
        TouchHost host = owner;
        if (host.touchEnabled || host.clickEnabled) {
            // The flag is set before reporting, so later clicks on the same host skip the report
            // but still reach handleClick.
            if (!host.clickReported) {
                host.clickReported = true;
                EventTracker.reportClick(host.trackData);
            }

            ClickContext clickContext = host.clickContext;
            if (clickContext != null) {
                View clickView = host.clickView;
                AppDownloadHelper downloadHelper = clickContext.downloadHelper;
                if (downloadHelper != null) {
                    downloadHelper.handleClick(clickView, clickContext.clickInfo);
                }
            }
        }
    }
}
