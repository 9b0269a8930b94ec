/*
 * Copies the host slot's template, listener and native ad ratio, narrowed to float, at
 * construction. Later reassignment of those host fields is not picked up.
 */
package cn.jy.ad.code;

public class SlotParams {
    public final BaseAdSlot host;
    public final AdTemplate config;
    public final ExpressAdListener listener;
    public final float ratio;

    public SlotParams(BaseAdSlot host) {
        this.host = host;
        this.config = host.template;
        this.listener = host.listener;
        this.ratio = (float) host.nativeAd.ratio;
    }
}
