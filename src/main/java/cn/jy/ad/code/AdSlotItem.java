/*
 * Slot item with an optional listener that is told of a delay at an index.
 */
package cn.jy.ad.code;

public class AdSlotItem {
    public DelayListener delayListener;

    public interface DelayListener {
        void onDelay(AdSlotItem item, int index, long delay);
    }
}
