/*
 * Blocking HTTP helper over HttpURLConnection. send opens the connection, applies timeouts,
 * optionally posts a JSON body, and reads the whole response as UTF-8 text. request propagates I/O
 * errors, while get turns them into a status of -1 and drops the body of any non-200 reply. Calls
 * block, so they belong off the Android main thread.
 */
package cn.jy.ad.code;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {
    public static final EndpointConfig urlConfig = new EndpointConfig(SdkConstants.PRIMARY_ENDPOINT, SdkConstants.SECONDARY_ENDPOINT);

    public static HttpResult request(String url) throws IOException {
        // Zero timeouts select the HttpConfig defaults.
        return send(url, null, 0, 0);
    }

    public static HttpResult get(String url, int connectTimeout, int readTimeout) {
        try {
            HttpResult result = send(url, null, connectTimeout, readTimeout);
            // Any status other than 200, such as 204 or 404, keeps its status code but gets a null
            // body.
            if (result.statusCode != 200) {
                result.body = null;
            }
            return result;
        } catch (IOException e) {
            // A failure yields no connection, status -1 and a null body instead of an exception.
            return new HttpResult(null, -1, null);
        }
    }

    public static HttpResult send(String url, String body, int connectTimeout, int readTimeout) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // A non-positive value such as 0 falls back to the shared HttpConfig default, which is
        // 5000 ms unless changed.
        conn.setConnectTimeout(connectTimeout > 0 ? connectTimeout : HttpConfig.connectTimeout);
        conn.setReadTimeout(readTimeout > 0 ? readTimeout : HttpConfig.readTimeout);
        // A body switches the request to POST with a JSON content type; without one it stays a
        // GET.
        if (body != null) {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.getOutputStream().write(body.getBytes("UTF-8"));
        }
        int status = conn.getResponseCode();
        // Statuses of 400 and above are read from the error stream, because the input stream
        // throws for them.
        return new HttpResult(conn, status, read(status >= 400 ? conn.getErrorStream() : conn.getInputStream()));
    }

    static String read(InputStream in) throws IOException {
        if (in == null) {
            // A null stream, which getErrorStream can return, yields an empty string.
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads until read reports no more bytes, then decodes everything at once, so multi-byte
        // characters split across buffers stay intact.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
