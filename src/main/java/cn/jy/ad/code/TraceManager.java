/*
 * Process-wide crash hook. The first register installs a default uncaught exception handler that
 * reports to the current callback and then chains to the handler that was there before.
 */
package cn.jy.ad.code;

import android.content.Context;

public class TraceManager {
    private static final TraceManager INSTANCE = new TraceManager();
    public ReportCallback callback;

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Context context, ReportCallback callback, String key, String extra) {
        // Later calls only swap the callback, so the handler is installed once and reports to the
        // newest callback.
        if (this.callback != null) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            // Failures inside the callback are swallowed so that the previous handler still runs.
            try {
                this.callback.onTrace(e);
            } catch (Throwable ignored) {
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }
}
