/*
 * Holds the listener that receives this slot's notifications.
 */
package cn.jy.ad.code;

public class NotifySlot {
    public NotifyListener listener;
}
