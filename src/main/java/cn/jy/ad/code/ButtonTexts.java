/*
 * Button labels for the open, install, download, progress, downloaded and retry states, each
 * produced by StringCipher.decrypt.
 */
package cn.jy.ad.code;

public class ButtonTexts {
    /**
     * These three static fields are decrypted once at class initialisation and can be reassigned.
     */
    public static String openText = StringCipher.decrypt("");
    public static String installText = StringCipher.decrypt("");
    public static String appDownloadText = StringCipher.decrypt("");

    /**
     * The getters decrypt again on every call rather than caching the result.
     */
    public static String getDefaultText() {
        return StringCipher.decrypt("");
    }

    public static String getProgressPrefix() {
        return StringCipher.decrypt("");
    }

    public static String getDownloadedText() {
        return StringCipher.decrypt("");
    }

    public static String getRetryText() {
        return StringCipher.decrypt("");
    }
}
