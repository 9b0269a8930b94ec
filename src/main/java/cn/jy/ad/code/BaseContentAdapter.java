/*
 * Base for content-page ad adapters. Subclasses load the ad and accept the page, event, video and
 * button listeners, while this class keeps the application context, the ad info and the listener.
 * destroy sets a flag that isValid reports.
 */
package cn.jy.ad.code;

import android.content.Context;

public abstract class BaseContentAdapter implements ContentPageData {
    public final Context appContext;
    public final AdTemplate adInfo;
    public final ContentAdListener listener;
    public boolean destroyed;

    public BaseContentAdapter(Context context, AdTemplate adInfo, ContentAdListener listener) {
        this.appContext = context.getApplicationContext();
        this.adInfo = adInfo;
        this.listener = listener;
    }

    public abstract int getAdType();

    public abstract void loadAd();

    public abstract void setPageLoadListener(PageLoadCallback listener);

    public abstract void setPageEventListener(PageEventCallback listener);

    public abstract void setVideoListener(VideoEventCallback listener);

    public abstract void setVideoBtnListener(VideoBtnClickCallback listener);

    @Override
    public void destroy() {
        // Nothing in this class resets the flag, so a destroyed adapter stays invalid.
        destroyed = true;
    }

    public boolean isValid() {
        return !destroyed;
    }
}
