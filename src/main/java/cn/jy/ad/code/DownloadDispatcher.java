/*
 * Runs download tasks one at a time on a single background thread and tracks queued or running
 * tasks in a set. pause only sets the canceled flag. stopIfCanceled then removes the task and
 * reports a canceled end, and finished removes a task that ended. A URL-keyed map routes progress
 * to state callbacks.
 */
package cn.jy.ad.code;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadDispatcher {
    public static final DownloadDispatcher INSTANCE = new DownloadDispatcher();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Set<FileDownloadTask> running = new HashSet<>();
    public final Map<String, AdStateCallback> bound = new ConcurrentHashMap<>();

    public synchronized void resume(FileDownloadTask task) {
        if (task == null) {
            return;
        }
        task.canceled = false;
        // The set stops a task from being queued twice; resuming a task already in the set only
        // clears its canceled flag.
        if (running.add(task)) {
            executor.execute(task);
        }
    }

    public synchronized void pause(FileDownloadTask task) {
        if (task != null && running.contains(task)) {
            task.canceled = true;
        }
    }

    public void bind(NativeAdData adData, AdStateCallback callback) {
        if (adData.downloadUrl != null) {
            bound.put(adData.downloadUrl, callback);
        }
    }

    public void notifyState(FileDownloadTask task, int status) {
        AdStateCallback callback = bound.get(task.url);
        ResumeInfo info = task.info;
        if (callback != null) {
            // Progress is offset*100/total: for example, 250 of 1000 bytes gives 25. An unknown or
            // zero total reports 0.
            callback.onStateChanged(status, info == null || info.totalLength <= 0 ? 0 : (int) (info.offset * 100 / info.totalLength));
        }
    }

    public boolean stopIfCanceled(FileDownloadTask task) {
        synchronized (this) {
            if (!task.canceled) {
                return false;
            }
            running.remove(task);
        }
        // The canceled end is reported after the lock is released, so callbacks run without
        // holding the dispatcher.
        CallbackDispatcher.INSTANCE.taskEnd(task, TaskEndReason.CANCELED, null);
        return true;
    }

    public synchronized void finished(FileDownloadTask task) {
        running.remove(task);
    }
}
