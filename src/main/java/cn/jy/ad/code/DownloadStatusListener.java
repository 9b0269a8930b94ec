/*
 * Turns download task events into status codes for the ad view through DownloadDispatcher. Task
 * start and each fetch progress report 4. The end reports 8 on completion, 32 on error and 0 for
 * any other reason. The remaining callbacks do nothing.
 */
package cn.jy.ad.code;

import java.util.Map;

public class DownloadStatusListener implements TaskListener {
    public final AdViewImpl adView;

    public DownloadStatusListener(AdViewImpl adView, NativeAdRequest request) {
        this.adView = adView;
    }

    @Override
    public void onTaskStart(FileDownloadTask task) {
        // putIfAbsent keeps a callback already bound to the URL, so this view's callback is bound
        // only when none exists, before the first state is sent.
        DownloadDispatcher.INSTANCE.bound.putIfAbsent(task.url, adView.downloadStateCallback);
        DownloadDispatcher.INSTANCE.notifyState(task, 4);
    }

    @Override
    public void onFetchProgress(FileDownloadTask task, int blockIndex, long length) {
        // Each progress chunk sends status 4 again with the percentage the dispatcher recomputes.
        DownloadDispatcher.INSTANCE.notifyState(task, 4);
    }

    @Override
    public void onTaskEnd(FileDownloadTask task, TaskEndReason reason, Exception e) {
        DownloadDispatcher.INSTANCE.notifyState(task, reason == TaskEndReason.COMPLETED ? 8 : reason == TaskEndReason.ERROR ? 32 : 0);
    }

    @Override
    public void onConnectEnd(FileDownloadTask task, int blockIndex, int responseCode, Map headers) {
    }

    @Override
    public void onFetchStart(FileDownloadTask task, int blockIndex, long length) {
    }

    @Override
    public void onConnectStart(FileDownloadTask task, int blockIndex, Map headers) {
    }

    @Override
    public void onDownloadFromBreakpoint(FileDownloadTask task, ResumeInfo info) {
    }

    @Override
    public void onDownloadFromBeginning(FileDownloadTask task, ResumeInfo info, RestartReason reason) {
    }

    @Override
    public void onConnectTrialStart(FileDownloadTask task, Map headers) {
    }

    @Override
    public void onConnectTrialEnd(FileDownloadTask task, int responseCode, Map headers) {
    }

    @Override
    public void onFetchEnd(FileDownloadTask task, int blockIndex, long length) {
    }
}
