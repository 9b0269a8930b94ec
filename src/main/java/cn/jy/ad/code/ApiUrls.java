/*
 * Endpoint constants for ad loading, reporting, crash logs and native ads, each produced by
 * StringCipher.decode when the interface initialises.
 */
package cn.jy.ad.code;

public interface ApiUrls {
    String LOAD_AD = StringCipher.decode("");
    String REPORT = StringCipher.decode("");
    String CRASH_LOG = StringCipher.decode("");
    String NATIVE_AD = StringCipher.decode("");
}
