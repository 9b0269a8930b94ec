/*
 * Carries an item, an index and a delay, so that the item's delayListener.onDelay can be called
 * later from a queue; the scheduler argument is accepted but not kept.
 */
package cn.jy.ad.code;

public class DelayedCallRunnable implements Runnable {

    public final int index;
    public final AdSlotItem target;
    public final long delay;

    public DelayedCallRunnable(DelayScheduler scheduler, AdSlotItem target, int index, long delay) {
        this.target = target;
        this.index = index;
        this.delay = delay;
    }

    @Override
    public void run() {
        // target.delayListener must be non-null when this runs.
        target.delayListener.onDelay(target, index, delay);
    }
}
