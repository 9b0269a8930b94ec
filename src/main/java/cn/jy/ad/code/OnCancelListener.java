/*
 * Three user outcomes a listener can receive: close, action or cancel.
 */
package cn.jy.ad.code;

public interface OnCancelListener {
    void onClose();

    void onAction();

    void onCancel();
}
