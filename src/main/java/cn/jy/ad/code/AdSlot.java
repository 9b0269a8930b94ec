/*
 * Mutable slot settings: express size, HTML template, render and preload options, and default
 * size, plus a click counter.
 */
package cn.jy.ad.code;

public class AdSlot {
    public String slotId;
    public String extraInfo;
    public float expressWidth;
    public float expressHeight;
    public String htmlTemplate;
    public int renderType;
    public int preloadMode;
    public int defaultWidth;
    public int defaultHeight;
    public boolean express;
    public int clickCount;
    public long lastClickTime;

    public boolean isExpress() {
        return express;
    }

    /**
     * Increments clickCount and stamps lastClickTime with the current wall-clock time in
     * milliseconds.
     */
    public void recordClick() {
        clickCount++;
        lastClickTime = System.currentTimeMillis();
    }
}
