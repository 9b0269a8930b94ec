/*
 * A StandardAdTask subclass whose constructor passes host, template, listener and scale straight
 * to the parent unchanged.
 */
package cn.jy.ad.code;

public class AlternateAdTask extends StandardAdTask {
    public AlternateAdTask(BaseAdSlot host, AdTemplate config, ExpressAdListener listener, float scale) {
        super(host, config, listener, scale);
    }
}
