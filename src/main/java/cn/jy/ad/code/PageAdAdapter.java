/*
 * Adapts a network SDK content page for the ad layer. Loading only starts SDK initialisation with
 * a ContentPageInitCallback. While contentPage is null, the listener setters and refresh do
 * nothing and getFragment returns null. Page events pass through one shared PageListenerWrapper,
 * attached once under the object's lock, whose callback is swapped by setPageEventListener. Video,
 * video-button and page-load listeners each get a fresh wrapper, and destroy detaches them all.
 */
package cn.jy.ad.code;

import android.content.Context;

import com.kwad.sdk.api.KsContentPage;

public class PageAdAdapter extends BaseContentAdapter {

    /**
     * Shared by bindPageListener and setPageEventListener and created lazily under the object's
     * lock.
     */
    public PageListenerWrapper pageListener;
    public KsContentPage contentPage;
    /**
     * Makes bindPageListener attach the wrapper at most once; destroy does not reset it, so after
     * destroy bindPageListener does not reattach.
     */
    public boolean pageBound = false;
    public ContentAdListener pageCallback;

    public PageAdAdapter(Context context, AdTemplate adInfo, ContentAdListener listener) {
        super(context, adInfo, listener);
    }

    @Override
    public int getAdType() {
        return 10;
    }

    @Override
    public void loadAd() {
        AdTemplate template = adInfo;
        ThirdSdkInitializer.init(appContext, template.appId, template.appKey,
            new ContentPageInitCallback(this, template.codeId));
    }

    /**
     * Callers check contentPage first, because setPageListener is called on it without a null
     * check.
     */
    public final void bindPageListener() {
        synchronized (this) {
            if (!pageBound) {
                pageBound = true;
                if (pageListener == null) {
                    pageListener = new PageListenerWrapper(this);
                }
                contentPage.setPageListener(pageListener);
            }
        }
    }

    @Override
    public void setPageLoadListener(PageLoadCallback listener) {
        if (contentPage != null) {
            // Each call adds a new wrapper instead of replacing an earlier one.
            contentPage.addPageLoadListener(new PageLoadListenerWrapper(this, listener));
        }
    }

    @Override
    public Object getFragment() {
        try {
            // The method is looked up by reflection at call time; any failure, including a missing
            // method or a null contentPage, returns null.
            return Class.forName("com.kwad.sdk.api.KsContentPage")
                .getDeclaredMethod("getFragment")
                .invoke(contentPage);
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public void setPageEventListener(PageEventCallback listener) {
        if (contentPage != null) {
            // Binding first makes sure the shared wrapper is attached to the page before its
            // callback is set.
            bindPageListener();
            synchronized (this) {
                if (pageListener == null) {
                    pageListener = new PageListenerWrapper(this);
                }
                // A new listener replaces the previous callback, while the wrapper itself stays
                // attached.
                pageListener.callback = listener;
            }
        }
    }

    @Override
    public void setVideoListener(VideoEventCallback listener) {
        if (contentPage != null) {
            contentPage.setVideoListener(new VideoListenerWrapper(this, listener));
        }
    }

    @Override
    public void setVideoBtnListener(VideoBtnClickCallback listener) {
        if (contentPage != null) {
            bindPageListener();
            // The page listener is bound here too, so it is attached even when no page event
            // listener has been set.
            contentPage.setVideoBtnClickListener(new VideoBtnClickWrapper(this, listener));
        }
    }

    @Override
    public void refresh() {
        if (contentPage != null) {
            contentPage.tryToRefresh();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // 关闭绑定
        if (contentPage != null) {
            // Listeners are cleared after the base destroy, and the shared wrapper also loses its
            // callback so it no longer forwards events.
            contentPage.setVideoListener(null);
            contentPage.setPageListener(null);
            contentPage.setVideoBtnClickListener(null);
            contentPage.addPageLoadListener(null);
        }

        if (pageListener != null) {
            pageListener.callback = null;
        }
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }

    @Override
    public boolean canBackPress() {
        // Returns false when the page consumed the back press, and true when there is no page or
        // the page did not handle it; for example, onBackPressed returning true gives false.
        if (contentPage == null || !contentPage.onBackPressed()) {
            return true;
        } else {
            return false;
        }
    }

}
