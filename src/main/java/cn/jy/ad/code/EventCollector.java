package cn.jy.ad.code;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each caught crash trace through LocalCache until it reaches the server, since the end of the
 * process may come before its own send; the next start sends what an earlier run kept.
 */
public class EventCollector {
    public static final String KEY = "crash_logs";
    /** Kept traces of this run whose own send has not ended. */
    public final List<String> sending = new ArrayList<>();

    public synchronized void keep(String log) {
        // Stored before the send starts, so a crash mid-send still leaves the trace for the next
        // start.
        sending.add(log);
        List<String> kept = kept();
        kept.add(log);
        save(kept);
    }

    /** Ends a trace's send; a trace that reached the server leaves the collector. */
    public synchronized void sent(String log, boolean reached) {
        sending.remove(log);
        List<String> kept = kept();
        // The store is rewritten only when a reached trace was stored. A failed send leaves it
        // kept.
        if (reached && kept.remove(log)) {
            save(kept);
        }
    }

    /** Sends through CrashLogTask what was kept and is not being sent, then clears it. */
    public void collect() {
        List<String> earlier;
        synchronized (this) {
            earlier = kept();
            // Traces of this run still in flight stay stored and are not sent a second time here.
            for (String log : sending) {
                earlier.remove(log);
            }
            // The store is rewritten before sending and holds only in-flight traces afterwards.
            save(new ArrayList<>(sending));
        }
        // Sends run one after another on the calling thread, outside the lock.
        for (String log : earlier) {
            new CrashLogTask(SdkUtils.appContext, AdTemplate.logType, log).run();
        }
    }

    List<String> kept() {
        List<String> kept = new ArrayList<>();
        try {
            // A missing or unparsable value gives an empty list rather than an error.
            JSONArray saved = new JSONArray(LocalCache.instance.get(KEY));
            for (int i = 0; i < saved.length(); i++) {
                kept.add(saved.optString(i));
            }
        } catch (Throwable ignored) {
        }
        return kept;
    }

    void save(List<String> kept) {
        LocalCache.instance.put(KEY, new JSONArray(kept).toString());
    }
}
