/*
 * Reads and writes config text in LocalCache under the key "type_appId", for example "100_"
 * followed by the app id.
 */
package cn.jy.ad.code;

public class ConfigStore {
    public static String read(String appId, int type) {
        return LocalCache.instance.get(type + "_" + appId);
    }

    public static void save(String appId, int type, String config) {
        LocalCache.instance.put(type + "_" + appId, config);
    }
}
