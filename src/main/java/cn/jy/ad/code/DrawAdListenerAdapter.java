package cn.jy.ad.code;

import android.view.View;

import cn.jy.ad.sdk.jyapi.JyAdNative;
import cn.jy.ad.sdk.jyapi.JyDraw;

import java.util.ArrayList;
import java.util.List;

public class DrawAdListenerAdapter implements DrawAdCallback {
    public JyAdNative.DrawAdLoadListener listener;

    public DrawAdListenerAdapter(JyAdNative.DrawAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked(DrawAdItem jyDrawAd, View clickView) {
        JyDraw.AdInteractionListener adListener = (JyDraw.AdInteractionListener)AdUtils.getListener(jyDrawAd, "", JyDraw.AdInteractionListener.class);
        if (adListener != null) {
            adListener.onAdClicked();
        }

    }

    @Override
    public void onAdShow(DrawAdItem jyDrawAd) {
        JyDraw.AdInteractionListener adListener = (JyDraw.AdInteractionListener)AdUtils.getListener(jyDrawAd, "", JyDraw.AdInteractionListener.class);
        if (adListener != null) {
            adListener.onAdShow();
        }

    }

    @Override
    public void onRenderFail(DrawAdItem jyDrawAd, int code, String msg) {
        JyDraw.RenderListener renderListener = (JyDraw.RenderListener)AdUtils.getListener(jyDrawAd, "", JyDraw.RenderListener.class);
        if (renderListener != null) {
            View view = jyDrawAd != null ? jyDrawAd.getNativeExpressView() : null;
            renderListener.onRenderFail(view, code, msg);
        }
    }

    @Override
    public void onVideoError(DrawAdItem jyDrawAd, int code, String msg) {
        JyDraw.VideoListener videoListener = getVideoListener(jyDrawAd);
        if (videoListener != null) {
            videoListener.onVideoError(code, msg);
        }

    }

    @Override
    public void onVideoComplete(DrawAdItem jyDrawAd) {
        JyDraw.VideoListener videoListener = getVideoListener(jyDrawAd);
        if (videoListener != null) {
            videoListener.onVideoAdComplete();
        }

    }

    @Override
    public void onVideoPaused(DrawAdItem jyDrawAd) {
        JyDraw.VideoListener videoListener = getVideoListener(jyDrawAd);
        if (videoListener != null) {
            videoListener.onVideoAdPaused();
        }

    }

    @Override
    public void onVideoStart(DrawAdItem jyDrawAd) {
        JyDraw.VideoListener videoListener = getVideoListener(jyDrawAd);
        if (videoListener != null) {
            videoListener.onVideoAdStartPlay();
        }

    }

    @Override
    public void onVideoResume(DrawAdItem jyDrawAd) {
        JyDraw.VideoListener videoListener = getVideoListener(jyDrawAd);
        if (videoListener != null) {
            videoListener.onVideoAdContinuePlay();
        }

    }

    @Override
    public void onRenderSuccess(DrawAdItem jyDrawAd, float width, float height) {
        JyDraw.RenderListener renderListener = (JyDraw.RenderListener)AdUtils.getListener(jyDrawAd, "", JyDraw.RenderListener.class);
        if (renderListener != null) {
            View view = jyDrawAd != null ? jyDrawAd.getNativeExpressView() : null;
            renderListener.onRenderSuccess(view, width, height);
        }
    }

    @Override
    public void onVideoLoad(DrawAdItem jyDrawAd) {
        JyDraw.VideoListener videoListener = getVideoListener(jyDrawAd);
        if (videoListener != null) {
            videoListener.onVideoLoad();
        }

    }

    @Override
    public void onAdLoaded(List list) {
        List<JyDraw> jyDraws = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                DrawAdItem ad = (DrawAdItem) list.get(i);
                if (ad != null) {
                    jyDraws.add(new JyDrawImpl(ad));
                }
            }
        }
        if (listener != null) {
            listener.onDrawAdLoad(jyDraws);
        }
    }

    @Override
    public void onLoadError(int type, int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void onVideoProgress(DrawAdItem jyDrawAd, long currentPlayTime, long totalPlayTime) {
        JyDraw.VideoListener videoListener = getVideoListener(jyDrawAd);
        if (videoListener != null) {
            videoListener.onVideoProgressUpdate(currentPlayTime, totalPlayTime);
        }
    }


    public JyDraw.VideoListener getVideoListener(DrawAdItem jyDrawAd) {
        return (JyDraw.VideoListener) AdUtils.getListener(jyDrawAd, "", JyDraw.VideoListener.class);
    }
}
