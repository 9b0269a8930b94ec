/*
 * Sends one download_finish event per completed task, carrying its package name and download URL.
 */
package cn.jy.ad.code;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadReporter {
    public static final DownloadReporter instance = new DownloadReporter();
    public final Map<Integer, FileDownloadTask> finished = new ConcurrentHashMap<>();

    public void report(int taskId) {
        // Removing the entry makes reporting one-shot: a second call for the same id finds nothing
        // and sends nothing.
        FileDownloadTask task = finished.remove(taskId);
        if (task != null) {
            Map<String, String> body = new HashMap<>();
            body.put("packageName", task.packageName);
            body.put("downloadUrl", task.url);
            AdUtils.sendEvent(EventTracker.eventUrl("download_finish"), new JSONObject(body).toString());
        }
    }
}
