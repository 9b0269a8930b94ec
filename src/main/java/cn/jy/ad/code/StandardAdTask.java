/*
 * An ad task that passes an explicit scale straight to AbstractAdTask.
 */
package cn.jy.ad.code;

public class StandardAdTask extends AbstractAdTask {
    public StandardAdTask(BaseAdSlot host, AdTemplate config, ExpressAdListener listener, float scale) {
        super(host, config, listener, scale);
    }
}
