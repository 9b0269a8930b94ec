/*
 * Passes traced throwables to a ReportMonitor, which ignores them until it has started.
 */
package cn.jy.ad.code;

public class ReportCallback {
    public final ReportMonitor monitor;

    public ReportCallback(ReportMonitor monitor) {
        this.monitor = monitor;
    }

    public void onTrace(Throwable throwable) {
        monitor.report(throwable);
    }
}
