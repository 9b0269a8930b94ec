/*
 * On completion, stores the task by id in DownloadReporter's finished map and posts a
 * DelayedReportTask to the main thread one second later.
 */
package cn.jy.ad.code;

import android.os.Handler;
import android.os.Looper;

public class DownloadMonitor {
    public static final DownloadMonitor INSTANCE = new DownloadMonitor();
    public static final long REPORT_DELAY = 1000L;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void onCompleted(FileDownloadTask task) {
        DownloadReporter.instance.finished.put(task.id, task);
        handler.postDelayed(new DelayedReportTask(this, task), REPORT_DELAY);
    }
}
