/*
 * Loads a template ad for a slot and puts the rendered view into a caller-supplied container. View
 * load results arrive through ViewLoadListener, and destroy clears the container.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TemplateAd extends BaseAd implements ViewLoadListener {
    public final AdSlot adSlot;
    public final ViewGroup container;
    public BaseAdAdapter adapter;

    public TemplateAd(Context context, AdTemplate template, AdSlot adSlot, ViewGroup container, TemplateAdListener listener) {
        super(context, template, listener);
        this.adSlot = adSlot;
        this.container = container;
    }

    public void loadAd() {
        new AdEventAdapter(appContext, adSlot, new TemplateAdHandler(this)).loadAd(template);
    }

    @Override
    public int getAdType() {
        return 5;
    }

    @Override
    public void onViewLoaded(View view) {
        // A view arriving after destroy is not added, so a destroyed ad leaves the container
        // empty.
        if (!destroyed) {
            container.addView(view);
        }
    }

    @Override
    public void onViewLoadFailed(int code, String message) {
        // Load failures are passed on as error type 1, keeping the renderer's code and message.
        if (listener != null) {
            ((TemplateAdListener) listener).notifyError(1, code, message);
        }
    }

    @Override
    public void destroy() {
        // Runs before clearing, and removeAllViews also removes any view that was added earlier.
        super.destroy();
        container.removeAllViews();
    }
}
