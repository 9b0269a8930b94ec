/*
 * Single shared dispatcher that posts download-task end callbacks to the main thread.
 */
package cn.jy.ad.code;

import android.os.Handler;
import android.os.Looper;

public class CallbackDispatcher {
    public static final CallbackDispatcher INSTANCE = new CallbackDispatcher();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void taskEnd(FileDownloadTask task, TaskEndReason reason, Exception e) {
        // A completed task calls the listener directly with no exception; every other reason goes
        // through TaskFailureNotifier along with the exception.
        handler.post(reason == TaskEndReason.COMPLETED ? () -> task.listener.onTaskEnd(task, reason, null)
                : new TaskFailureNotifier(this, task, reason, e));
    }
}
