/*
 * Holds countdown state; the static setter sets the finished flag on the given task.
 */
package cn.jy.ad.code;

public class CountdownTask {
    public long remaining;
    public DeepLinkTracker tracker;
    public boolean finished;

    public static void setFinished(CountdownTask task, boolean finished) {
        task.finished = finished;
    }
}
