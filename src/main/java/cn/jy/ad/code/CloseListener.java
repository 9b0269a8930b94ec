/*
 * Callback interface with a single onClose method.
 */
package cn.jy.ad.code;

public interface CloseListener {
    void onClose();
}
