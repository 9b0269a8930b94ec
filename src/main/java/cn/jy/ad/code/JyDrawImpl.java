package cn.jy.ad.code;

import android.view.View;

import cn.jy.ad.sdk.jyapi.JyDraw;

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
        ad.getListeners().add(listener);
    }

    @Override
    public void setRenderListener(RenderListener listener) {
        ad.getListeners().add(listener);
    }

    @Override
    public void setVideoListener(VideoListener listener) {
        ad.getListeners().add(listener);
    }

    @Override
    public void destroy() {
        ad.destroy();
    }
}
