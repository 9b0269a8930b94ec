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
        TouchHost ownerCopy = owner;
        if (ownerCopy.touchEnabled || ownerCopy.clickEnabled) {
            if (!ownerCopy.clickReported) {
                ownerCopy.clickReported = true;
                EventTracker.reportClick(ownerCopy.trackData);
            }

            ClickContext clickContext = ownerCopy.clickContext;
            if (clickContext != null) {
                View clickView = ownerCopy.clickView;
                AppDownloadHelper downloadHelper = clickContext.downloadHelper;
                if (downloadHelper != null) {
                    downloadHelper.handleClick(clickView, clickContext.clickInfo);
                }
            }
        }
    }
}
