/*
 * Notified, without arguments, when an ad's status changes.
 */
package cn.jy.ad.code;

public interface AdStatusListener {
    void onStatusChanged();
}
