/*
 * Request parameters for a native slot. The app key, slot id, slot name and ad count are fixed at
 * construction, while extra data, size, config and video config can be set later.
 */
package cn.jy.ad.code;

public class NativeAdParams {
    public final String appKey;
    public final String slotId;
    public final String slotName;
    public final int adCount;
    public Object extra;
    public int width;
    public int height;
    public String config;
    /**
     * Starts as a new VideoConfig, and getVideoConfig returns this same object.
     */
    public VideoConfig videoConfig = new VideoConfig();

    public NativeAdParams(String appKey, String slotId, String slotName, int adCount) {
        this.appKey = appKey;
        this.slotId = slotId;
        this.slotName = slotName;
        this.adCount = adCount;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /**
     * Sets both sizes together; until this is called both stay 0.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public VideoConfig getVideoConfig() {
        return videoConfig;
    }
}
