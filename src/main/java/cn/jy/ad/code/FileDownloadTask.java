/*
 * Downloads a URL into cacheDir/<packageName>.apk on whatever thread runs it, resuming from the
 * file's current length when resume info is present. It reports each phase to its listener: start,
 * connect, fetch progress and fetch end. It finishes through the download dispatcher, callback
 * dispatcher and monitor. The listener must be set before run, and cancellation is checked through
 * the dispatcher after each read.
 */
package cn.jy.ad.code;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class FileDownloadTask implements Runnable {
    /**
     * Shared atomic counter, so each task gets a distinct id starting at 1, even when tasks are
     * built on different threads.
     */
    public static final AtomicInteger IDS = new AtomicInteger();
    public final int id = IDS.incrementAndGet();
    public final String url;
    public final String packageName;
    public final File file;
    public TaskListener listener;
    public ResumeInfo info;
    /**
     * Volatile, so a write from another thread is seen by the downloading thread.
     */
    public volatile boolean canceled;

    public FileDownloadTask(String url, String packageName) {
        this.url = url;
        this.packageName = packageName;
        this.file = new File(SdkUtils.appContext.getCacheDir(), packageName + ".apk");
    }

    @Override
    public void run() {
        listener.onTaskStart(this);
        HttpURLConnection conn = null;
        try {
            // Resumes only when earlier info exists and a partial file is on disk. For example, a
            // 4096-byte file with info gives offset 4096, while missing info or a missing file
            // gives 0.
            long offset = info != null && file.exists() ? file.length() : 0;
            if (offset > 0) {
                listener.onDownloadFromBreakpoint(this, info);
            } else {
                // A fresh start replaces info, so offsets from an earlier attempt are not carried
                // over.
                info = new ResumeInfo();
                listener.onDownloadFromBeginning(this, info, RestartReason.FILE_NOT_EXIST);
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            Map<String, String> headers = new HashMap<>();
            if (offset > 0) {
                // Requests the remainder of the file, e.g. "bytes=4096-" for a 4096-byte partial
                // file.
                headers.put("Range", "bytes=" + offset + "-");
                conn.setRequestProperty("Range", headers.get("Range"));
            }
            listener.onConnectStart(this, 0, headers);
            int code = conn.getResponseCode();
            listener.onConnectEnd(this, 0, code, conn.getHeaderFields());
            // Only 200 (full body) and 206 (partial body) continue; any other status goes to the
            // error path.
            if (code != 200 && code != 206) {
                throw new IOException("response code " + code);
            }
            // A 200 reply to a range request carries the whole file, so the offset resets and the
            // file is overwritten instead of appended.
            if (code == 200 && offset > 0) {
                offset = 0;
                listener.onDownloadFromBeginning(this, info, RestartReason.RESPONSE_FULL_CONTENT);
            }
            info.offset = offset;
            // The content length counts only the bytes sent in this reply, so the offset is added:
            // 4096 bytes on disk plus 6000 returned gives 10096. An unknown length of -1 makes the
            // total one less than the offset.
            info.totalLength = offset + conn.getContentLengthLong();
            listener.onFetchStart(this, 0, info.totalLength);
            // Append mode follows a non-zero offset and keeps the partial file; otherwise the file
            // is truncated.
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file, offset > 0)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    // Checked before each write, so a cancel keeps the bytes already written on
                    // disk and skips every completion callback below.
                    if (DownloadDispatcher.INSTANCE.stopIfCanceled(this)) {
                        return;
                    }
                    out.write(buf, 0, n);
                    info.offset += n;
                    listener.onFetchProgress(this, 0, n);
                }
            }
            listener.onFetchEnd(this, 0, info.offset);
            DownloadDispatcher.INSTANCE.finished(this);
            CallbackDispatcher.INSTANCE.taskEnd(this, TaskEndReason.COMPLETED, null);
            DownloadMonitor.INSTANCE.onCompleted(this);
        } catch (Exception e) {
            DownloadDispatcher.INSTANCE.finished(this);
            CallbackDispatcher.INSTANCE.taskEnd(this, TaskEndReason.ERROR, e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
