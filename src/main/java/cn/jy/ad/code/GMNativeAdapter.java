/*
 * Holds the ad event listener for a native ad in a mutable field.
 */
package cn.jy.ad.code;

public class GMNativeAdapter {
    public AdEventListener adListener;

    public GMNativeAdapter(AdEventListener adListener) {
        this.adListener = adListener;
    }
}
