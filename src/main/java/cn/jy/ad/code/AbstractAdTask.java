/*
 * Base class for a template-rendered ad task. The constructor builds a TemplateAdView from the
 * host's context and scale, then copies the host's slot and native data and the template's express
 * size onto the view. It registers itself for the view's load events and posts a ViewLayoutTask to
 * the view. When loading finishes, the result goes to the optional listener as a show or an error
 * event.
 */
package cn.jy.ad.code;

import android.view.View;

public abstract class AbstractAdTask extends NativeAdViewHost implements AdRenderer, ViewLoadListener {
    public final BaseAdSlot host;
    public final ExpressAdListener listener;

    public AbstractAdTask(BaseAdSlot host, AdTemplate config, ExpressAdListener listener, float scale) {
        super(new TemplateAdView(host.context, scale));
        this.host = host;
        this.listener = listener;
        adView.adSlot = host.adSlot;
        adView.adWidth = config.expressWidth;
        adView.adHeight = config.expressHeight;
        adView.renderData = host.nativeAd;
        adView.setViewLoadListener(this);
        // Posting to the view queues the layout task to run after the fields above are already set
        // on the view.
        adView.post(new ViewLayoutTask(this));
    }

    @Override
    public void onViewLoaded(View view) {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onViewLoadFailed(int code, String message) {
        if (listener != null) {
            listener.onAdError(host.adType, code, message);
        }
    }

    @Override
    public void release() {
        // Removes only the view's children; the view itself stays attached wherever it was added.
        adView.removeAllViews();
    }
}
