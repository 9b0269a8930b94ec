// Stand-in for the Pangle (TT) ad SDK.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class TTDrawFeedAd {
    public View adView;
    public List<Image> images = Collections.singletonList(new Image("file:///draw.jpg"));
    public DrawVideoListener drawVideoListener;
    public VideoAdListener videoAdListener;
    public TTAppDownloadListener downloadListener;

    public interface DrawVideoListener {
        void onClick(View view);

        void onShow();
    }

    public interface VideoAdListener {
        void onVideoLoad();

        void onVideoError(int code, int extra);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();
    }

    public static class Image {
        public final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return url;
        }
    }

    public View getAdView() {
        return adView;
    }

    public List<Image> getImageList() {
        return images;
    }

    /**
     * The text here is fixed and images always holds one fixed entry, where a real ad carries the
     * data its server sent.
     */
    public String getTitle() {
        return "title";
    }

    public String getDescription() {
        return "description";
    }

    public String getButtonText() {
        return "button";
    }

    public void setDrawVideoListener(DrawVideoListener listener) {
        drawVideoListener = listener;
    }

    public void setVideoAdListener(VideoAdListener listener) {
        videoAdListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    /**
     * Fires the show, load and start-play callbacks at once without drawing or playing anything.
     */
    public void render(View view) {
        if (drawVideoListener != null) {
            drawVideoListener.onShow();
        }
        if (videoAdListener != null) {
            videoAdListener.onVideoLoad();
            videoAdListener.onVideoAdStartPlay();
        }
    }

    public void destroy() {
        drawVideoListener = null;
        videoAdListener = null;
        downloadListener = null;
    }
}
