/*
 * Base adapter holding an app download listener set through setListener.
 */
package cn.jy.ad.code;

public abstract class TtAdAdapter {
    public AppDownloadListener listener;

    public void setListener(AppDownloadListener listener) {
        this.listener = listener;
    }
}
