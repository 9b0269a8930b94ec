/*
 * Holds a primary URL and a backup URL. baseUrl is volatile, so a replacement made on one thread
 * is seen by others.
 */
package cn.jy.ad.code;

public class RequestConfig {
    public volatile String baseUrl;
    public String backupUrl;

    public RequestConfig(String baseUrl, String backupUrl) {
        this.baseUrl = baseUrl;
        this.backupUrl = backupUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
