/*
 * Reports an ad's status together with a progress value.
 */
package cn.jy.ad.code;

public interface AdStateCallback {
    void onStateChanged(int status, int progress);
}
