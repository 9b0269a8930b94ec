/*
 * Builds and sends ad event reports. Each event goes as JSON to the report endpoint with an event
 * query parameter, for example "?event=show". The body merges touch coordinates with the extra
 * info and extra data maps. The reported set lets each event name be sent at most once per
 * tracker, and markReported fills that set in advance to suppress events.
 */
package cn.jy.ad.code;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class EventTracker {
    public final NativeAdData adData;
    public final TouchRecord touchRecord;
    public final Map extraInfo = new HashMap();
    public final Map extraData = new HashMap();
    public final Set<String> reported = new HashSet<>();
    public boolean popReported;
    public boolean popFailReported;
    public boolean deepLinkResultReported;

    public EventTracker(NativeAdData adData, TouchRecord touchRecord) {
        this.adData = adData;
        this.touchRecord = touchRecord;
    }

    public static String eventUrl(String event) {
        return HttpClient.urlConfig.getBaseUrl() + ApiUrls.REPORT + "?event=" + event;
    }

    public static Map touchParams(TouchRecord record) {
        Map map = new HashMap();
        if (record != null) {
            map.put("__DOWN_X__", record.downX);
            map.put("__DOWN_Y__", record.downY);
            map.put("__UP_X__", record.upX);
            map.put("__UP_Y__", record.upY);
        }
        return map;
    }

    public static void reportClick(TouchRecord record) {
        AdUtils.sendEvent(eventUrl("click"), new JSONObject(touchParams(record)).toString());
    }

    public void putExtraInfo(Map info) {
        if (info != null) {
            extraInfo.putAll(info);
        }
    }

    public void putExtraData(Map data) {
        if (data != null) {
            extraData.putAll(data);
        }
    }

    public String getEventUrl(String event) {
        return eventUrl(event);
    }

    public Map getEventParams() {
        Map params = touchParams(touchRecord);
        // Later puts win, so extraData overrides extraInfo, which overrides touch values with the
        // same key.
        params.putAll(extraInfo);
        params.putAll(extraData);
        return params;
    }

    public String buildEventBody(Map params) {
        return new JSONObject(params).toString();
    }

    public synchronized void markReported(String[] events) {
        for (String event : events) {
            reported.add(event);
        }
    }

    public void trackEvents(String[] events) {
        for (String event : events) {
            synchronized (this) {
                // The check and add happen under the lock, but the send happens outside it, so no
                // lock is held while sending. A name seen before is skipped.
                if (!reported.add(event)) {
                    continue;
                }
            }
            AdUtils.sendEvent(getEventUrl(event), buildEventBody(getEventParams()));
        }
    }

    public void onShow() {
        trackEvents(new String[]{"show"});
    }

    public void onClose() {
        trackEvents(new String[]{"close"});
    }

    public List getTrackUrls(String event) {
        // Returns null when there is no ad data or no URLs for the event.
        return adData != null ? adData.trackUrls.get(event) : null;
    }

    public Map buildMacros(Map values) {
        Map macros = touchParams(touchRecord);
        macros.put("__TS__", System.currentTimeMillis());
        if (values != null) {
            // Caller values are put last, so they replace a touch value or the timestamp that has
            // the same key.
            macros.putAll(values);
        }
        return macros;
    }
}
