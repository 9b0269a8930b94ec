package cn.jy.ad.code;

public class DelayedReportTask implements Runnable {

    public final FileDownloadTask downloadTask;

    public DelayedReportTask(DownloadMonitor monitor, FileDownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void run() {
        DownloadReporter.instance.report(downloadTask.id);
    }
}
