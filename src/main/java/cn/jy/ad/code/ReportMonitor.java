/*
 * Gates crash reporting. report runs a StackTraceReporter synchronously on the caller's thread,
 * but only after start has set the volatile started flag. Throwables reported before that are
 * dropped.
 */
package cn.jy.ad.code;

import android.content.Context;

public class ReportMonitor {
    public static volatile ReportMonitor instance;
    public Context context;
    public String key = "crash";
    public String extra = "";
    public volatile boolean started;

    public void start() {
        started = true;
    }

    public void report(Throwable throwable) {
        if (started) {
            new StackTraceReporter(throwable).run();
        }
    }
}
