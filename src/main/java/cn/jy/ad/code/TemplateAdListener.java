/*
 * Callbacks a template ad reports: errors, clicks, shows, exposure, dismissal and per-tick
 * timestamps.
 */
package cn.jy.ad.code;

public interface TemplateAdListener extends AdCallback {
    void notifyError(int type, int code, String msg);

    void onAdClicked();

    void onAdShow();

    void onAdExposure();

    void onAdDismiss();

    void onADTick(long now);
}
