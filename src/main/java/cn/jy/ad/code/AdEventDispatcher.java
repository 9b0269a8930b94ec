/*
 * Event listener that also receives the loaded ad object itself.
 */
package cn.jy.ad.code;

public interface AdEventDispatcher extends AdEventListener {
    void onAdLoaded(AdInfoBase ad);
}
