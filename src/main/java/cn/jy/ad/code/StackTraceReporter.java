/*
 * Turns a throwable's stack trace into text prefixed with Jy:, keeps it in the reporter's
 * collector, then queues a CrashLogTask to send it. Any failure along the way is swallowed.
 */
package cn.jy.ad.code;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class StackTraceReporter implements Runnable {

    public final Throwable throwable;

    public StackTraceReporter(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public void run() {
        try {
            String crash;
            Writer result = null;
            PrintWriter printWriter = null;
            try {
                result = new StringWriter();
                printWriter = new PrintWriter(result);
                // printStackTrace writes the full trace, including causes, into the StringWriter.
                throwable.printStackTrace(printWriter);
                crash = result.toString();
            } catch (Exception e) {
                // If formatting fails, the log becomes the text Jy:null, because string
                // concatenation renders null that way.
                crash = null;
            } finally {
                try {
                    if (printWriter != null) {
                        printWriter.close();
                    }
                    if (result != null) {
                        result.close();
                    }
                } catch (Exception e) {
                }
            }
            // Kept at once, in the crashing thread, since the process may end before the send.
            String log = "Jy:" + crash;
            AdReporter.instance.collector.keep(log);
            AdUtils.runTask(null, new CrashLogTask(SdkUtils.appContext, AdTemplate.logType,
                    log));
        } catch (Throwable e) {
        }
    }
}
