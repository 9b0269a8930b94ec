/*
 * Wraps a TemplateAd reference for use by the event adapter.
 */
package cn.jy.ad.code;

public class TemplateAdHandler {
    public final TemplateAd ad;

    public TemplateAdHandler(TemplateAd ad) {
        this.ad = ad;
    }
}
