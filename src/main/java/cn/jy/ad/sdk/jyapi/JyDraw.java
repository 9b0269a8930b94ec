package cn.jy.ad.sdk.jyapi;

import android.view.View;

import cn.jy.ad.code.AppDownloadListener;

/**
 * Public draw ad handle exposing the express view, rendering, destroy, and listeners for
 * interaction, render result, video playback and app downloads. Render success reports the view
 * with its width and height; failure gives a code and a message.
 */
public interface JyDraw {
    View getExpressAdView();

    void render();

    void setAdInteractionListener(AdInteractionListener listener);

    void setRenderListener(RenderListener listener);

    void setVideoListener(VideoListener listener);

    void setDownloadListener(AppDownloadListener listener);

    void destroy();

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }

    interface RenderListener {
        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, int code, String message);
    }

    interface VideoListener {
        void onVideoLoad();

        void onVideoError(int code, String message);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onVideoProgressUpdate(long current, long duration);

        void onVideoAdComplete();
    }
}
