/*
 * Callback with a single no-argument success notification.
 */
package cn.jy.ad.code;

public interface OnSuccessListener {
    void onSuccess();
}
