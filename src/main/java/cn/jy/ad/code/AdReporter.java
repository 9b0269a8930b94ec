/*
 * Process-wide singleton that holds one EventCollector for ad events.
 */
package cn.jy.ad.code;

public class AdReporter {
    public static final AdReporter instance = new AdReporter();
    public final EventCollector collector = new EventCollector();
}
