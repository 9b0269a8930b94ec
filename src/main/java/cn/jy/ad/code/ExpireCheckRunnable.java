/*
 * Once the countdown task has no time left, reports a pop_invoke event at most once per
 * EventTracker and marks the task finished; while time remains it does nothing.
 */
package cn.jy.ad.code;

public class ExpireCheckRunnable implements Runnable {

    public final CountdownTask task;

    public ExpireCheckRunnable(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        CountdownTask target = this.task;
        if (target.remaining <= 0L) {
            DeepLinkTracker tracker = target.tracker;
            if (tracker != null) {
                EventTracker reporter = tracker.owner.eventTracker;
                // popReported is set before tracking, so a repeated run skips the event.
                if (reporter != null && !reporter.popReported) {
                    reporter.popReported = true;
                    reporter.trackEvents(new String[]{"pop_invoke"});
                }
            }
            // The task is marked finished even when there is no tracker or reporter.
            CountdownTask.setFinished(target, true);
        }
    }
}
