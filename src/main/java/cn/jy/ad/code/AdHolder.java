/*
 * Holds a single AdView reference, fixed at construction.
 */
package cn.jy.ad.code;

public class AdHolder {

    public final AdView target;

    public AdHolder(AdView adView) {
        this.target = adView;
    }
}
