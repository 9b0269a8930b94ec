/*
 * Adapts one native unified ad data object from the SDK to the shared native-ad interface. The
 * constructor registers this object as the data's event listener. Exposure, click, error and
 * status callbacks therefore land here and are forwarded to the owning loader's listeners.
 * registerViewForInteraction wraps the caller's container in a NativeAdContainer and binds clicks,
 * plus the MediaView if getVideoView created one. Most getters read straight from the data or its
 * app info, and destroy releases the data, pending handler work and the media view reference.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NativeUnifiedAd extends BaseNativeAd implements NativeADEventListener {
    public final GdtNativeAdLoader ownerAd;
    public final NativeUnifiedADData nativeAdData;
    /**
     * Weak so that the ad does not keep the MediaView alive. getVideoView fills it and
     * registerViewForInteraction reads it.
     */
    public WeakReference videoViewRef;
    /**
     * Built by setVideoCallback and handed to bindMediaView. If setVideoCallback was not called
     * before registration, bindMediaView receives null.
     */
    public GdtVideoListener mediaListener;
    public NativeUnifiedADAppMiitInfo appMiitInfo;

    public NativeUnifiedAd(GdtNativeAdLoader loader, NativeUnifiedADData nativeAdData) {
        ownerAd = loader;
        this.nativeAdData = nativeAdData;
        // With null data, listener registration is skipped and the app info lookup throws into the
        // catch, leaving appMiitInfo null.
        if (nativeAdData != null) {
            nativeAdData.setNativeAdEventListener(this);
        }
        try {
            appMiitInfo = nativeAdData.getAppMiitInfo();
        } catch (Throwable throwable) {
        }
        AdUtils.bindNativeAd(this.nativeAdData, this);
    }

    public int getInteractionType() {
        if (nativeAdData != null) {
            // App ads report 2 and other ads report 1; 0 is returned only when there is no data.
            return nativeAdData.isAppAd() ? 2 : 1;
        }
        return 0;
    }

    @Override
    public void setStatusListener(AdStatusListener listener) {
        super.statusListener = listener;
    }

    public boolean isVideoAd() {
        // Video status depends on the owner's videoAdId being non-empty, not on the creative.
        // BaseAd.getPriceOrDefault uses this to choose eCPM pricing.
        return !TextUtils.isEmpty(ownerAd.videoAdId);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List clickViews, List creativeViews, FrameLayout.LayoutParams params) {
        AdRenderer render = ownerAd.renderer;
        super.registerViewForInteraction(container, clickViews, creativeViews, params);
        // The container must already be attached, because the NativeAdContainer has to take its
        // place in the parent.
        ViewParent parent = container.getParent();
        if (parent == null) {
            throw new InvalidParameterException("container has no parent");
        }
        NativeAdContainer nativeAdContainer = null;
        // A container view from containerProvider is used when it is a NativeAdContainer. Errors
        // from the provider fall through to the parent check.
        try {
            ContainerProvider holder = containerProvider;
            if (holder != null) {
                View cur = holder.getContainerView();
                if (cur != null && cur instanceof NativeAdContainer) {
                    nativeAdContainer = (NativeAdContainer) cur;
                }
            }
        } catch (Throwable throwable) {
        }
        if (nativeAdContainer == null) {
            ViewGroup vg = (ViewGroup) parent;
            // A parent that is already a NativeAdContainer is reused, so registering the same
            // container twice does not wrap it again.
            if (vg instanceof NativeAdContainer) {
                nativeAdContainer = (NativeAdContainer) vg;
            } else {
                // 用 NativeAdContainer 替换 container 在父布局中的位置
                int index = 0;
                // The index stays 0 if the container is not found among the children. Example: a
                // container at child index 2 ends up wrapped at index 2.
                for (int i = 0; i < vg.getChildCount(); i++) {
                    if (vg.getChildAt(i) == container) {
                        index = i;
                        break;
                    }
                }
                // The old layout params move to the wrapper, and the container fills the wrapper
                // with MATCH_PARENT, so the on-screen slot keeps its size.
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                vg.removeView(container);
                nativeAdContainer = new NativeAdContainer(container.getContext());
                nativeAdContainer.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                vg.addView(nativeAdContainer, index, layoutParams);
            }
        }
        if (params == null) {
            // Without params, the SDK gets a 0 by 0 FrameLayout.LayoutParams.
            params = new FrameLayout.LayoutParams(0, 0);
        }
        nativeAdData.bindAdToView(container.getContext(), nativeAdContainer, params, clickViews, creativeViews);
        MediaView mediaView = null;
        try {
            // A media view is bound only if getVideoView created one earlier and it has not been
            // collected; otherwise no video binding happens.
            if (videoViewRef != null && videoViewRef.get() != null) {
                mediaView = (MediaView) videoViewRef.get();
            }
        } catch (Throwable throwable) {
        }
        if (mediaView != null) {
            // A default VideoConfig is created on first use and kept, so its values also apply to
            // later registrations.
            if (super.videoConfig == null) {
                super.videoConfig = new VideoConfig();
            }
            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayPolicy(super.videoConfig.autoPlayPolicy);
            builder.setAutoPlayMuted(super.videoConfig.autoPlayMuted);
            builder.setDetailPageMuted(super.videoConfig.detailPageMuted);
            builder.setNeedCoverImage(super.videoConfig.needCoverImage);
            builder.setNeedProgressBar(super.videoConfig.needProgressBar);
            builder.setEnableDetailPage(super.videoConfig.enableDetailPage);
            builder.setEnableUserControl(super.videoConfig.enableUserControl);
            VideoOption option = builder.build();
            nativeAdData.bindMediaView(mediaView, option, mediaListener);
        }
    }

    public int getAdType() {
        return ownerAd.adType;
    }

    @Override
    public double getEcpmValue() {
        return nativeAdData.getECPM();
    }

    @Override
    public String getButtonText() {
        String text = null;
        try {
            text = nativeAdData.getButtonText();
        } catch (Throwable throwable) {
        }
        return text;
    }

    @Override
    public Bitmap getAdLogo() {
        return LogoUtils.getAdLogo(ownerAd.template);
    }

    @Override
    public String getTitle() {
        return nativeAdData.getTitle();
    }

    @Override
    public int getCreativeType() {
        int type = nativeAdData.getAdPatternType();
        // The pattern type is ORed with a fixed flag before conversion. Example: pattern type 2
        // becomes 0x2000002.
        return AdParamUtils.toCreativeType(type | 0x2000000);
    }

    @Override
    public String getDesc() {
        return nativeAdData.getDesc();
    }

    @Override
    public String getIconUrl() {
        return nativeAdData.getIconUrl();
    }

    @Override
    public int getUnionType() {
        return AdParamUtils.getUnionType(ownerAd.template);
    }


    public int getVideoHeight() {
        // Falls back to the template's image height when the SDK reports 0 or less. getVideoWidth
        // does the same with the width.
        int videoHeight = nativeAdData.getPictureHeight();
        if (videoHeight <= 0) {
            videoHeight = ownerAd.template.imageHeight;
        }
        return videoHeight;
    }

    public int getVideoWidth() {
        int videoWidth = nativeAdData.getPictureWidth();
        if (videoWidth <= 0) {
            videoWidth = ownerAd.template.imageWidth;
        }
        return videoWidth;
    }

    public String getImageUrl() {
        return nativeAdData.getImgUrl();
    }

    public List getImageUrls() {
        return nativeAdData.getImgList();
    }

    @Override
    public boolean isValid() {
        try {
            // Missing data or an exception from the SDK counts as valid.
            return nativeAdData != null ? nativeAdData.isValid() : true;
        } catch (Throwable throwable) {
        }

        return true;
    }

    public int getDownloadStatus() {
        return nativeAdData.getAppStatus();
    }

    public int getProgress() {
        return nativeAdData.getProgress();
    }

    public int getWidth() {
        return nativeAdData.getPictureWidth();
    }

    public int getHeight() {
        return nativeAdData.getPictureHeight();
    }

    public String getAppVersion() {
        return appMiitInfo != null ? appMiitInfo.getVersionName() : null;
    }

    public String getDeveloperName() {
        return appMiitInfo != null ? appMiitInfo.getAuthorName() : null;
    }

    public String getPermissionsUrl() {
        return appMiitInfo != null ? appMiitInfo.getPermissionsUrl() : null;
    }

    public long getAppPackageSize() {
        return appMiitInfo != null ? appMiitInfo.getPackageSizeBytes() : 0;
    }

    public String getPrivacyUrl() {
        return appMiitInfo != null ? appMiitInfo.getPrivacyAgreement() : null;
    }

    public String getIcpNumber() {
        String icp = null;
        try {
            if (appMiitInfo != null) {
                icp = appMiitInfo.getIcpNumber();
            }
        } catch (Throwable throwable) {
        }

        return icp;
    }

    public String getAppName() {
        return appMiitInfo != null ? appMiitInfo.getAppName() : null;
    }

    public String getDescriptionUrl() {
        try {
            return appMiitInfo != null ? appMiitInfo.getDescriptionUrl() : null;
        } catch (Throwable throwable) {
        }

        return null;
    }

    public int getDuration() {
        return nativeAdData.getVideoDuration();
    }

    public String getAdLogoUrl() {
        return null;
    }

    public View getVideoView() {
        try {
            // 2 为视频素材
            if (nativeAdData.getAdPatternType() != 2) {
                return null;
            }
            // The same MediaView is returned while it is still referenced. A new one is created
            // only when none exists or the old one was collected.
            if (videoViewRef != null && videoViewRef.get() != null) {
                return (View) videoViewRef.get();
            }
            Context context = ownerAd.getSafeContext();
            // Returns null for non-video creatives, when there is no context, or on any exception.
            if (context != null) {
                MediaView mediaView = new MediaView(context);
                videoViewRef = new WeakReference(mediaView);
                return mediaView;
            }
        } catch (Throwable throwable) {
        }

        return null;
    }

    public void onADStatusChanged() {
        AdStatusListener listener = statusListener;
        if (listener != null) {
            listener.onStatusChanged();
        }
    }

    public void pauseAppDownload() {
        nativeAdData.pauseAppDownload();
    }

    public void resumeAppDownload() {
        nativeAdData.resumeAppDownload();
    }


    public void stopVideo() {
        nativeAdData.stopVideo();
    }

    public void resumeVideo() {
        nativeAdData.resumeVideo();
    }

    public void pauseVideo() {
        nativeAdData.pauseVideo();
    }

    public void startVideo() {
        // The handler is created lazily on the main looper and stored on the owner, so destroy can
        // cancel what was posted.
        if (ownerAd.handler == null) {
            ownerAd.handler = new Handler(Looper.getMainLooper());
        }
        // Playback starts after a 150 ms delay through StartVideoRunnable instead of at once.
        ownerAd.handler.postDelayed(new StartVideoRunnable(this), 150);
    }

    public String getHtmlSnippet() {
        return null;
    }

    @Override
    public void setVideoCallback(VideoCallback callback) {
        // Must run before registerViewForInteraction, because the listener reaches the SDK only
        // through bindMediaView there.
        mediaListener = new GdtVideoListener(ownerAd, callback);
    }

    @Override
    public void onBiddingSuccess(Map map) {
        // Called by BaseAd.reportBiddingSuccess after reporting; passes the report map to
        // BiddingUtils together with the SDK data.
        BiddingUtils.reportWin(nativeAdData, map);
    }

    @Override
    public void onBiddingFail(Map map) {
        BiddingUtils.reportLoss(nativeAdData, map);
    }

    @Override
    public String getAdInfo() {
        return AdHelper.getAdInfo(nativeAdData);
    }

    @Override
    public Map getMaterialInfo() {
        try {
            NativeUnifiedADData adData = nativeAdData;
            if (adData != null) {
                // The raw JSON comes from ProtoJsonFinder. optString yields an empty string for
                // missing keys, so the keys are always present once JSON is found, except the
                // package name, which needs "ext".
                ProtoJsonFinder finder = new ProtoJsonFinder(adData);
                JSONObject json = finder.getProtoJson();
                if (json != null) {
                    Map map = new HashMap();
                    String img = json.optString("img");
                    map.put(AdKeys.IMAGE_URL, img);
                    String video = json.optString("video");
                    map.put(AdKeys.VIDEO_URL, video);
                    String text = json.optString("txt");
                    map.put(AdKeys.TEXT, text);
                    String deeplink = json.optString("customized_invoke_url");
                    map.put(AdKeys.DEEPLINK_URL, deeplink);
                    String urlScheme = json.optString("rl");
                    map.put(AdKeys.REDIRECT_URL, urlScheme);
                    JSONObject ext = json.optJSONObject("ext");
                    if (ext != null) {
                        String pkgName = ext.optString("packagename");
                        map.put(AdKeys.PACKAGE_NAME, pkgName);
                    }
                    // An empty landing_page falls back to ext2.ad_info.landingpage. The key is
                    // written even if both are empty.
                    String lp = json.optString("landing_page");
                    if (TextUtils.isEmpty(lp)) {
                        JSONObject ext2 = json.optJSONObject("ext2");
                        if (ext2 != null) {
                            JSONObject adInfo = ext2.optJSONObject("ad_info");
                            if (adInfo != null) {
                                lp = adInfo.optString("landingpage");
                            }
                        }
                    }
                    map.put(AdKeys.LANDING_PAGE, lp);
                    return map;
                }
            }
        } catch (Throwable throwable) {
        }
        // Null means there was no data, no JSON, or an exception while reading it.
        return null;
    }

    @Override
    public Map getSdkExtraInfo() {
        Map map = null;
        try {
            map = nativeAdData.getExtraInfo();
        } catch (Throwable throwable) {
        }

        return map;
    }

    @Override
    public void onADExposed() {
        AdEventListener eventListener = ownerAd.eventListener;
        // Each forwarded callback carries this object so the listener can tell which ad fired. The
        // owner's listener is cast to NativeUnifiedAdListener.
        if (eventListener != null) {
            ((NativeUnifiedAdListener) eventListener).onAdExposed(this);
        }
    }

    @Override
    public void onADClicked() {
        AdEventListener eventListener = ownerAd.eventListener;
        if (eventListener != null) {
            ((NativeUnifiedAdListener) eventListener).onAdClicked(this);
        }
    }

    @Override
    public void onADError(AdError adError) {
        AdEventListener eventListener = ownerAd.eventListener;
        // SDK errors are forwarded with the fixed code 2 plus the SDK's own code and message.
        if (eventListener != null) {
            ((NativeUnifiedAdListener) eventListener).onAdFailed(2, adError.getErrorCode(), adError.getErrorMsg());
        }
    }

    @Override
    public void destroy() {
        // The SDK data is released first. The owner's handler is then cleared of every pending
        // task, including delayed video starts and tasks posted by other ads sharing that owner.
        // Finally the media view reference and the owner's activity are dropped before base
        // cleanup.
        nativeAdData.destroy();
        Handler handler = ownerAd.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (videoViewRef != null) {
            videoViewRef.clear();
        }
        videoViewRef = null;
        ownerAd.setActivity((Activity) null);
        if (mediaListener != null) {
            mediaListener = null;
        }
        appMiitInfo = null;
        super.destroy();
    }

    @Override
    public AdOwner getOwner() {
        return ownerAd;
    }

    @Override
    public void resume() {
        try {
            nativeAdData.resume();
        } catch (Throwable throwable) {
        }
    }

    @Override
    public int getPlatformType() {
        return 2;
    }
}
