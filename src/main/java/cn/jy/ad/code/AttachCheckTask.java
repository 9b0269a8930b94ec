/*
 * Runnable that reports the ad show once, when the view is actually visible.
 */
package cn.jy.ad.code;

import android.view.View;

public class AttachCheckTask implements Runnable {
    public final AdViewImpl ad;
    public final View view;

    public AttachCheckTask(AdViewImpl ad, View view) {
        this.ad = ad;
        this.view = view;
    }

    @Override
    public void run() {
        // isShown needs the view and every ancestor to be visible and attached; already shown or
        // no tracker also returns early.
        if (ad.hasShown || ad.eventTracker == null || !view.isShown()) {
            return;
        }
        // The ad is marked shown before the tracker and the listener are told.
        AdViewImpl.setShown(ad, true);
        ad.eventTracker.onShow();
        AdInteractionListener listener = ad.downloadHelper.interaction.listener;
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
