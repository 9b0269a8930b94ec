/*
 * Wraps a TTDrawFeedAd as a draw ad for a DrawAdOwner. The constructor builds an ExpressViewHolder
 * around a new FrameLayout, using the SDK's ad view when there is one and otherwise the first
 * image URL. It also copies the title, description and button text. render installs the download,
 * draw-video and video listeners. It then reports success or failure to the owner's
 * DrawEventListener, depending on whether the holder has a view.
 */
package cn.jy.ad.code;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

public class TTDrawAdapter extends DrawAdBase {

    public final DrawAdOwner owner;
    public final TTDrawFeedAd ttAd;
    public final ExpressViewHolder expressView;

    public TTDrawAdapter(DrawAdOwner owner, TTDrawFeedAd ad) {
        this.owner = owner;
        this.ttAd = ad;
        View adView = ad.getAdView();
        String img = null;
        // The image URL is looked up only when there is no ad view; any failure, such as an empty
        // image list, leaves it null.
        if (adView == null) {
            try {
                img = ad.getImageList().get(0).getImageUrl();
            } catch (Throwable e) {
            }
        }
        this.expressView = new ExpressViewHolder(DrawAdOwner.getActivity(owner), 3, new FrameLayout(DrawAdOwner.getContext(owner)), img);
        if (adView != null) {
            this.expressView.setAdView(adView);
        }
        this.expressView.setTexts(this.ttAd.getTitle(), this.ttAd.getDescription(), this.ttAd.getButtonText());
    }

    @Override
    public void destroy() {
        // The SDK ad is destroyed after the base cleanup, and any Throwable it raises is ignored.
        super.destroy();
        try {
            if (this.ttAd != null) {
                this.ttAd.destroy();
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public View getNativeExpressView() {
        return this.expressView.view;
    }

    @Override
    public int getAdStyle() {
        return this.owner.adStyle;
    }

    @Override
    public void render() {
        this.ttAd.setDownloadListener(new DownloadListenerAdapter(this));
        this.ttAd.setDrawVideoListener(new DrawVideoListenerAdapter(this));
        this.ttAd.setVideoAdListener(new VideoAdListenerAdapter(this));
        
        View view = this.expressView.view;
        // Success is reported at once with width and height 0, without waiting for the posted
        // RenderPostRunnable to run.
        if (view != null) {
            float width = 0;
            float height = 0;
            view.post(new RenderPostRunnable(this, view));
            
            DrawEventListener listener = (DrawEventListener) this.owner.listener;
            if (listener != null) {
                listener.onRenderSuccess(this, width, height);
            }
        } else {
            DrawEventListener listener = (DrawEventListener) this.owner.listener;
            if (listener != null) {
                listener.onRenderFail(this, -1, "render fail");
            }
        }
    }
    
    @Override
    public boolean isValid() {
        return true;
    }

}
