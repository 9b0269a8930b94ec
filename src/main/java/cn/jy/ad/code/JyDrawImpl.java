/*
 * Exposes a DrawAdItem through JyDraw: view, render and destroy go straight to the item.
 * Interaction, render and video listeners are kept in the item's listener list, one per type,
 * through replace, while the download listener goes to the item's setListener.
 */
package cn.jy.ad.code;

import android.view.View;

import cn.jy.ad.sdk.jyapi.JyDraw;

import java.util.List;

public class JyDrawImpl implements JyDraw {
    public final DrawAdItem ad;

    public JyDrawImpl(DrawAdItem ad) {
        this.ad = ad;
    }

    @Override
    public View getExpressAdView() {
        return ad.getNativeExpressView();
    }

    @Override
    public void render() {
        ad.render();
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener listener) {
        replace(AdInteractionListener.class, listener);
    }

    @Override
    public void setRenderListener(RenderListener listener) {
        replace(RenderListener.class, listener);
    }

    @Override
    public void setVideoListener(VideoListener listener) {
        replace(VideoListener.class, listener);
    }

    @Override
    public void setDownloadListener(AppDownloadListener listener) {
        // Unlike the other setters, this one does not go through the listener list, so replace
        // never removes it.
        ad.setListener(listener);
    }

    /** A listener set again replaces the one of its type, which AdUtils.getListener would find first. */
    public void replace(Class type, Object listener) {
        List listeners = ad.getListeners();
        listeners.remove(AdUtils.getListener(ad, "", type));
        listeners.add(listener);
    }

    @Override
    public void destroy() {
        ad.destroy();
    }
}
