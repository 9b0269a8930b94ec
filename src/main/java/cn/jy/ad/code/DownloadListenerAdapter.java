/*
 * Forwards only the finished and installed download events from the network SDK to the owner's
 * AppDownloadListener; active, failed, paused and idle events are dropped.
 */
package cn.jy.ad.code;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class DownloadListenerAdapter implements TTAppDownloadListener {

    public final TtAdAdapter owner;

    public DownloadListenerAdapter(TtAdAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {}

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {}

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // owner.listener is read at call time, so a listener set later through setListener still
        // gets the event; with no listener nothing is told.
        AppDownloadListener listener = owner.listener;
        if (listener != null) {
            listener.onDownloadFinished(totalBytes, fileName, appName);
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {}

    @Override
    public void onIdle() {}

    @Override
    public void onInstalled(String fileName, String appName) {
        AppDownloadListener listener = owner.listener;
        if (listener != null) {
            listener.onInstalled(fileName, appName);
        }
    }
}
