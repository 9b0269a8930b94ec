/*
 * Pairs a video panel with its native ad data. Both fields start null.
 */
package cn.jy.ad.code;

public class ProgressHost {
    public VideoPanel panel;
    public NativeAdData data;
}
