/*
 * Plain mutable description of an HTTP request: type, full URL or base URL with path, protocol and
 * class name, all set directly.
 */
package cn.jy.ad.code;

public class HttpRequest {
    public int type;
    public String url;
    public String baseUrl;
    public String path;
    public int protocol;
    public String className;

    public HttpRequest() {
    }

    public HttpRequest(int type) {
        this.type = type;
    }
}
