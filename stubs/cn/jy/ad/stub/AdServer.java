/*
 * Stand-in for the SDK's own ad server, which can't be had here: a small HTTP server on 127.0.0.1
 * that answers each path with the status and body a test or the example gives it, and keeps what it received.
 */
package cn.jy.ad.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdServer {
    public static class Request {
        public String method, path, query, body;
    }

    private final HttpServer server;
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    public final List<Request> received = new CopyOnWriteArrayList<>();

    public AdServer() throws java.io.IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Request r = new Request();
            r.method = exchange.getRequestMethod();
            r.path = exchange.getRequestURI().getPath();
            r.query = exchange.getRequestURI().getRawQuery();
            r.body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            received.add(r);
            Object[] a = answers.getOrDefault(r.path, new Object[]{404, ""});
            byte[] out = ((String) a[1]).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders((Integer) a[0], out.length == 0 ? -1 : out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    /** Base URL, such as http://127.0.0.1:34567 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public AdServer answer(String path, int status, String body) {
        answers.put(path, new Object[]{status, body});
        return this;
    }

    public Request last(String path) {
        Request found = null;
        for (Request r : received) {
            if (r.path.equals(path)) found = r;
        }
        return found;
    }

    public void stop() {
        server.stop(0);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }
}
