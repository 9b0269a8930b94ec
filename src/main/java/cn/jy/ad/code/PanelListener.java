/*
 * Called when the native ad data and its content template are ready for a panel.
 */
package cn.jy.ad.code;

public interface PanelListener {
    void onPanelReady(NativeAdData data, AdContent template);
}
