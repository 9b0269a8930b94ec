package cn.jy.ad.code;

public class EventCollector {
    /** Nothing is kept to collect: crash traces go to the server through StackTraceReporter. */
    public void collect() {
    }
}
