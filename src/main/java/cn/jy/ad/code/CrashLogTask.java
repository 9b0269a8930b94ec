/*
 * Posts one crash log as JSON with type, log, app id and, when a context exists, the package name.
 * It then tells the reporter's collector whether the server answered 200.
 */
package cn.jy.ad.code;

import android.content.Context;

import org.json.JSONObject;

public class CrashLogTask implements Runnable {
    public final Context context;
    public final int type;
    public final String log;

    public CrashLogTask(Context context, int type, String log) {
        this.context = context;
        this.type = type;
        this.log = log;
    }

    @Override
    public void run() {
        // Stays false on any exception, so the collector is told that the send did not reach the
        // server.
        boolean reached = false;
        try {
            JSONObject body = new JSONObject().put("type", type).put("log", log).put("appId", SdkUtils.appId);
            if (context != null) {
                body.put("packageName", context.getPackageName());
            }
            reached = HttpClient.send(HttpClient.urlConfig.getBaseUrl() + ApiUrls.CRASH_LOG, body.toString(), 0, 0)
                    .statusCode == 200;
        } catch (Exception e) {
        }
        AdReporter.instance.collector.sent(log, reached);
    }
}
