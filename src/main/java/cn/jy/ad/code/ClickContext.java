/*
 * Pairs an AppDownloadHelper with the TouchRecord of one click so the two can be passed together.
 */
package cn.jy.ad.code;

public class ClickContext {
    public final AppDownloadHelper downloadHelper;
    public final TouchRecord clickInfo;

    public ClickContext(AppDownloadHelper downloadHelper, TouchRecord clickInfo) {
        this.downloadHelper = downloadHelper;
        this.clickInfo = clickInfo;
    }
}
