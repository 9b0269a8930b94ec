/*
 * Callback that receives the slot that raised a notification.
 */
package cn.jy.ad.code;

public interface NotifyListener {
    void onNotify(NotifySlot slot);
}
