/*
 * Tells whether tag is one of config's comma-separated entries: "a,b" matches "b" but not " b".
 */
package cn.jy.ad.code;

import java.util.Arrays;

public class MatchUtils {
    public static boolean matches(String config, String tag) {
        return config != null && tag != null && Arrays.asList(config.split(",")).contains(tag);
    }
}
