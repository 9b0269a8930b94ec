/*
 * An ad task whose scale is the host native ad's ratio, narrowed to float.
 */
package cn.jy.ad.code;

public class RatioAdTask extends AbstractAdTask {
    public RatioAdTask(BaseAdSlot host, AdTemplate config, ExpressAdListener listener) {
        super(host, config, listener, (float) host.nativeAd.ratio);
    }
}
