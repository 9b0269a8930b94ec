// Stand-in for the Kuaishou ad SDK.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub fires its load, page-enter and video-start callbacks directly from tryToRefresh, and
 * fires page-leave from onBackPressed. getFragment gives a plain Object that cannot be shown,
 * unlike the real SDK's page.
 */
public class KsContentPage {
    public final long posId;
    public final Object fragment = new Object();
    public PageListener pageListener;
    public final List<OnPageLoadListener> loadListeners = new ArrayList<>();
    public VideoListener videoListener;
    public KsVideoBtnClickListener btnClickListener;

    public KsContentPage(long posId) {
        this.posId = posId;
    }

    public interface PageListener {
        void onPageEnter();

        void onPageLeave();
    }

    public interface OnPageLoadListener {
        void onLoadFinish(int count);
    }

    public interface VideoListener {
        void onVideoPlayStart();

        void onVideoPlayCompleted();
    }

    public interface KsVideoBtnClickListener {
        void onClickVideoBtn();
    }

    public Object getFragment() {
        return fragment;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        if (listener == null) {
            loadListeners.clear();
        } else {
            loadListeners.add(listener);
        }
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void setVideoBtnClickListener(KsVideoBtnClickListener listener) {
        btnClickListener = listener;
    }

    public void tryToRefresh() {
        for (OnPageLoadListener listener : loadListeners) {
            listener.onLoadFinish(1);
        }
        if (pageListener != null) {
            pageListener.onPageEnter();
        }
        if (videoListener != null) {
            videoListener.onVideoPlayStart();
        }
    }

    public boolean onBackPressed() {
        if (pageListener != null) {
            pageListener.onPageLeave();
            return true;
        }
        return false;
    }
}
