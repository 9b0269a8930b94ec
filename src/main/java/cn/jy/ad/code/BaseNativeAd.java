/*
 * Base native ad over BaseAd. Subclasses supply the title, description, icon, creative and union
 * types, logo and resume. This class stores the button text, download status and progress, the
 * listeners, the container and the clickable views. registerViewForInteraction records only the
 * container and the click list, and destroy drops those and the listeners.
 */
package cn.jy.ad.code;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;

public abstract class BaseNativeAd extends BaseAd {
    public String buttonText;
    public int downloadStatus;
    public int downloadProgress;
    public AdStatusListener statusListener;
    public ContainerProvider containerProvider;
    public VideoConfig videoConfig;
    public VideoCallback videoCallback;
    public ViewGroup adContainer;
    public List registeredViews;

    public abstract String getTitle();

    public abstract String getDesc();

    public abstract String getIconUrl();

    public abstract int getCreativeType();

    public abstract int getUnionType();

    public abstract Bitmap getAdLogo();

    public abstract void resume();

    @Override
    public int getAdType() {
        // Native ads report ad type 1 unless a subclass overrides this.
        return 1;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setStatusListener(AdStatusListener listener) {
        statusListener = listener;
    }

    public void setVideoCallback(VideoCallback callback) {
        videoCallback = callback;
    }

    public void registerViewForInteraction(ViewGroup container, List clickViews, List creativeViews, FrameLayout.LayoutParams params) {
        adContainer = container;
        registeredViews = clickViews;
    }

    public boolean isValid() {
        return true;
    }

    /**
     * Delegates to getExtraInfo inherited from BaseAd.
     */
    public Map getSdkExtraInfo() {
        return getExtraInfo();
    }

    public AdOwner getOwner() {
        return null;
    }

    /**
     * The platform type is whatever union type the subclass reports.
     */
    public int getPlatformType() {
        return getUnionType();
    }

    /**
     * Clears references so the container and listeners can be collected; button text and download
     * state are kept.
     */
    public void destroy() {
        adContainer = null;
        registeredViews = null;
        statusListener = null;
        videoCallback = null;
    }
}
