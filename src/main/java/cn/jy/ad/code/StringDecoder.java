/*
 * decode returns its input unchanged.
 */
package cn.jy.ad.code;

public class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
