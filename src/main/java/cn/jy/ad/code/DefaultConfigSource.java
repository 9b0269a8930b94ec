/*
 * Holds a server URL in a volatile field, so a write is visible to other threads.
 */
package cn.jy.ad.code;

public class DefaultConfigSource {
    public volatile String serverUrl;

    public DefaultConfigSource(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
