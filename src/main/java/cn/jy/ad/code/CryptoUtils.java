/*
 * decode returns the given string unchanged.
 */
package cn.jy.ad.code;

public class CryptoUtils {
    public static String decode(String s) {
        return s;
    }
}
