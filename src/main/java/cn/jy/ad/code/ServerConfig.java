/*
 * Holds the batching and cache limits for event upload, with defaults; toString prints all four
 * values.
 */
package cn.jy.ad.code;

public class ServerConfig {
    //一次发送的打点信息个数
    public int flushBulkSize = 20;
    //发送打点信息时间间隔5s
    public int flushInterval = 5 * 1000;
    //编码
    public int forceGzip = 0;
    // 最多缓存 32MB 数据
    public long maxCacheSize = 32 * 1024 * 1024;

    @Override
    public String toString() {
        return "ServerConf{" +
                "flushBulkSize=" + flushBulkSize +
                ", flushInterval=" + flushInterval +
                ", forceGzip=" + forceGzip +
                ", maxCacheSize=" + maxCacheSize +
                '}';
    }
}
