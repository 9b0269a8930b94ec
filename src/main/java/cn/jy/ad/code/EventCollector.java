package cn.jy.ad.code;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class EventCollector {
    public final List<String> events = new ArrayList<>();

    public synchronized void add(String event) {
        events.add(event);
        LocalCache.instance.put("events", new JSONArray(events).toString());
    }

    public synchronized void collect() {
        try {
            JSONArray saved = new JSONArray(LocalCache.instance.get("events"));
            for (int i = 0; i < saved.length(); i++) {
                String event = saved.optString(i);
                if (!events.contains(event)) {
                    events.add(event);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
