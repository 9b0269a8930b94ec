/*
 * Runnable that calls collect on the given EventCollector when it runs, so collection can be
 * posted to a thread or handler.
 */
package cn.jy.ad.code;

public class CollectorTask implements Runnable {
    public final EventCollector collector;

    public CollectorTask(EventCollector collector) {
        this.collector = collector;
    }

    @Override
    public void run() {
        collector.collect();
    }
}
