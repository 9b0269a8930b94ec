/*
 * Both methods return their input unchanged.
 */
package cn.jy.ad.code;

public class StringCipher {
    public static String decode(String s) {
        return s;
    }

    public static String decrypt(String s) {
        return s;
    }
}
