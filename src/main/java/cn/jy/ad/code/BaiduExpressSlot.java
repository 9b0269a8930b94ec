/*
 * Holds the AdEventListener given at construction for a Baidu express slot.
 */
package cn.jy.ad.code;

public class BaiduExpressSlot {
    public final AdEventListener listener;

    public BaiduExpressSlot(AdEventListener listener) {
        this.listener = listener;
    }
}
