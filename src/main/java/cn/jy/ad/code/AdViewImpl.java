/*
 * Wraps one NativeAdData as a native ad for the host app. The constructor builds an EventTracker,
 * an AppDownloadHelper and a TouchClickHandler around one shared TouchRecord.
 * registerViewForInteraction then puts a LifecycleLayout child into the host container and
 * installs the click handler on the chosen views. getVideoView lazily builds a FrameLayout
 * rendered by an AdViewBuilder. Download pause and resume go through DownloadDispatcher and are
 * skipped once the package is installed. destroy detaches the layout, clears listeners, releases
 * the builder and nulls the helpers, so the null-checked methods become no-ops afterwards.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;

public class AdViewImpl extends BaseNativeAd implements NativeAdInternal, ViewLifecycleListener {
    /**
     * Source of the context, the adSlot and the settings used throughout.
     */
    public final NativeAdRequest request;
    /**
     * Host view group, set by registerViewForInteraction and cleared in destroy.
     */
    public ViewGroup container;
    public final NativeAdData adData;
    /**
     * Filled with container, markView and adData during registration when hasVideo is true;
     * onClickView calls track(false) on it.
     */
    public VideoViewTracker videoViewTracker;
    //视频类型
    public final boolean hasVideo;
    /**
     * Together with hasVideo it gates getVideoView; it also triggers the video preload in
     * reportCreativeShow.
     */
    public final boolean hasVideoView;
    public EventTracker eventTracker;
    public AppDownloadHelper downloadHelper;
    public TouchClickHandler clickHandler;
    public NativeAdListener listener;
    /**
     * The same instance is passed to both eventTracker and clickHandler.
     */
    public TouchRecord touchRecord = new TouchRecord();
    public boolean hasShown = false;
    public AdViewBuilder viewBuilder;
    /**
     * Raw list; it is cast to List<View> wherever it is iterated.
     */
    public List clickViews;
    public boolean isMuted = false;
    public VideoEventTracker videoEventTracker = null;
    /**
     * Bound to DownloadDispatcher on each view click unless the SDK settings are disabled.
     */
    public AdStateCallback downloadStateCallback = new DownloadStateUpdater(this);

    public AdViewImpl(NativeAdRequest request, NativeAdData nativeItem) {
        // Stamps the request's app id onto the item before the item is handed to the helpers
        // below.
        nativeItem.setAppId(NativeAdRequest.getAppId(request));
        this.request = request;
        this.adData = nativeItem;
        this.videoViewTracker = new VideoViewTracker();
        this.hasVideo = AdUtils.isVideoAd(NativeAdRequest.getSettings(request).getVideoConfig(), nativeItem);
        this.hasVideoView = AdUtils.isVideoEnabled(nativeItem);
        this.eventTracker = new EventTracker(nativeItem, touchRecord);
        this.downloadHelper = new AppDownloadHelper(nativeItem);
        this.clickHandler = new TouchClickHandler(this, touchRecord, request);
        // The download helper is given the same event tracker the ad uses.
        downloadHelper.setEventTracker(eventTracker);
        //设置下载的状态监听
        downloadHelper.setDownloadListener(new DownloadStatusListener(this, request));
        // Runs last, after hasVideoView is set, because the preload decision depends on that flag.
        reportCreativeShow(nativeItem);
    }

    /**
     * Returns its argument so a caller can set and test the flag in one expression.
     */
    public static boolean setShown(AdViewImpl adView, boolean shown) {
        adView.hasShown = shown;
        return shown;
    }

    /**
     * Becomes a no-op after destroy, because destroy nulls clickHandler.
     */
    public static void onViewClick(AdViewImpl adView, View view) {
        if (adView.clickHandler != null) {
            adView.clickHandler.onClick(view);
        }
    }

    @Override
    public void setExtraInfo(Map extraInfo) {
        if (eventTracker != null) {
            eventTracker.putExtraInfo(extraInfo);
        }
    }

    @Override
    public void destroy() {

        //资源移除
        //取消布局并且回收信息
        if (container != null) {
            // Only the first LifecycleLayout child is handled. Its detach task is posted through
            // AdUtils.post before the layout is removed.
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child instanceof LifecycleLayout) {
                    LifecycleLayout adVideoContainerView = (LifecycleLayout) child;
                    AdUtils.post(new ContainerDetachTask(adVideoContainerView));
                    container.removeView(adVideoContainerView);
                    break;
                }
            }
            container.setOnTouchListener(null);
            container.setOnClickListener(null);
            container = null;
        }
        if (clickViews != null) {
            // Listeners are stripped from the click views, but the list itself is kept.
            for (View clickView : (List<View>) clickViews) {
                clickView.setOnTouchListener(null);
                clickView.setOnClickListener(null);
            }
        }
        //视频
        if (viewBuilder != null) {
            viewBuilder.release();
        }
        viewBuilder = null;
        listener = null;
        eventTracker = null;
        if (clickHandler != null) {
            // Removes the entry that setInteractionListener put into the shared map; this must run
            // before clickHandler is nulled, because the key is read from it.
            AdUtils.interactionListeners.remove(clickHandler.listenerKey);
        }
        clickHandler = null;
        downloadHelper = null;
        super.destroy();
    }

    @Override
    public NativeAdData getAdData() {
        return adData;
    }

    @Override
    public Bitmap getAdLogo() {
        return AdUtils.getAdLogo(adData);
    }

    @Override
    public String getAppName() {
        return adData.appName;
    }

    @Override
    public long getAppPackageSize() {
        return adData.packageSize;
    }

    @Override
    public String getAppVersion() {
        return adData.appVersion;
    }

    @Override
    public String getButtonText() {
        return super.getButtonText();
    }

    @Override
    public int getCreativeType() {
        // Example: an item with creativeType 2 on a video ad reports 3; a non-video ad reports its
        // own value unchanged.
        int creativeType = adData.creativeType;
        if (hasVideo) {
            creativeType = 3;
        }
        return creativeType;
    }

    @Override
    public String getDesc() {
        return adData.desc;
    }

    @Override
    public String getDescriptionUrl() {
        return adData.descriptionUrl;
    }

    @Override
    public String getDeveloperName() {
        return adData.developerName;
    }

    @Override
    public int getHeight() {
        return adData.height;
    }

    @Override
    public String getHtmlSnippet() {
        return adData.htmlSnippet;
    }

    @Override
    public String getIconUrl() {
        return AdUtils.getIconUrl(adData);
    }

    @Override
    public String getIcpNumber() {
        return adData.icpNumber;
    }

    @Override
    public String getImageUrl() {
        String imageUrl = null;
        List<String> imageUrls = adData.imageUrls;
        // Returns the first URL, or null when the list is null or empty.
        if (imageUrls != null && !imageUrls.isEmpty()) {
            imageUrl = imageUrls.get(0);
        }
        return imageUrl;
    }

    @Override
    public List getImageUrls() {
        return adData.imageUrls;
    }

    @Override
    public int getInteractionType() {
        return AdUtils.getInteractionType(adData);
    }

    @Override
    public String getPermissionsInfo() {
        return adData.permissionsInfo;
    }

    @Override
    public Map getPermissionsMap() {
        return adData.permissionsMap;
    }

    @Override
    public String getPermissionsUrl() {
        return adData.permissionsUrl;
    }

    @Override
    public String getPrivacyUrl() {
        return adData.privacyUrl;
    }

    @Override
    public String getTitle() {
        return adData.title;
    }

    @Override
    public int getUnionType() {
        return DeviceUtils.getUnionType(request.adSlot);
    }

    /**
     * The first call builds the builder and its container. Later calls return the same
     * viewBuilder.container. When neither video flag is set it returns null. After destroy the
     * builder is null, so a fresh one is built.
     */
    @Override
    public View getVideoView() {
        //视频不存在返回null
        FrameLayout videoLayout = null;

        if (hasVideoView || hasVideo) {
            if (viewBuilder == null) {
                //包裹视频的容器
                videoLayout = new FrameLayout(request.context);
                //拿到视频类
                viewBuilder = new AdViewBuilder(request.context);
                //赋值
                viewBuilder.adData = adData;

                // Only true video ads get an event tracker attached to the builder.
                if (hasVideo) {
                    videoEventTracker = new VideoEventTracker(6, adData);
                    viewBuilder.addListener(videoEventTracker);
                }

                viewBuilder.renderCallback = new NativeRenderCallback(this);
                viewBuilder.playerCore = new NativePlayerCallback(this);
                viewBuilder.container = videoLayout;
                viewBuilder.render(false);
            }
            // Read back from the builder, so repeated calls return the container of the first
            // build.
            videoLayout = viewBuilder.container;
        }
        return videoLayout;
    }

    @Override
    public int getVideoWidth() {
        // Fallback order: video width if positive, otherwise the item width, otherwise the slot
        // default. Example: item width 0, video width 0, defaultWidth 640 gives 640.
        int videoWidth = adData.width;
        if (adData.video != null && adData.video.width > 0) {
            videoWidth = adData.video.width;
        }
        if (videoWidth <= 0) {
            videoWidth = request.adSlot.defaultWidth;
        }

        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        // Same fallback as getVideoWidth, using heights and the slot's defaultHeight.
        int videoHeight = adData.height;
        if (adData.video != null && adData.video.height > 0) {
            videoHeight = adData.video.height;
        }
        if (videoHeight <= 0) {
            videoHeight = request.adSlot.defaultHeight;
        }
        return videoHeight;
    }

    @Override
    public String getVideoUrl() {
        if (adData.video != null) {
            return adData.video.url;
        } else {
            return null;
        }
    }

    @Override
    public int getWidth() {
        return adData.width;
    }

    @Override
    public double getRatio() {
        return adData.ratio;
    }

    //中止
    @Override
    public void pauseAppDownload() {
        // isAppInstalled also sets downloadStatus to 1 as a side effect. Pausing requires both a
        // package name and a download URL. The task is created lazily, so pause works even if no
        // download was started yet.
        if (!isAppInstalled()) {
            AppDownloadHelper downloadHelper = this.downloadHelper;
            if (downloadHelper != null
                    && downloadHelper.adData != null
                    && !TextUtils.isEmpty(downloadHelper.adData.packageName)
                    && !TextUtils.isEmpty(downloadHelper.adData.downloadUrl)) {
                if (downloadHelper.downloadTask == null) {
                    NativeAdData item = downloadHelper.adData;
                    downloadHelper.createDownloadTask(item.downloadUrl, item.packageName);
                }
                DownloadDispatcher.INSTANCE.pause(downloadHelper.downloadTask);
            }
        }
    }

    //广告注册回调
    @Override
    public void registerViewForInteraction(ViewGroup container,
                                           List clickViews,
                                           List creativeViews,
                                           FrameLayout.LayoutParams wxLayoutParams) {
        // If the host activity is destroyed, the method returns before anything is registered.
        Activity activity = CommonUtils.getActivity(container);
        if (ActivityUtils.isDestroyed(activity)) {
            return;
        }

        LifecycleLayout adVideoContainerView = null;
        // An existing LifecycleLayout is reused, so registering again does not add a second one.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof LifecycleLayout) {
                adVideoContainerView = (LifecycleLayout) child;
                break;
            }
        }

        if (adVideoContainerView == null) {
            adVideoContainerView = new LifecycleLayout(container.getContext());
            container.addView(adVideoContainerView);
        }
        // This ad becomes the layout's lifecycle listener; StateSetTask calls postAttach and
        // StateResetTask calls onClickView through it.
        adVideoContainerView.setViewLifeCycleListener(this);
        //广告布局
        this.container = container;
        //点击区域
        this.clickViews = clickViews;

        // Requires downloadHelper to be non-null, so registration has to happen before destroy.
        downloadHelper.clickCallback = new DownloadClickCallback(this);
        //广告事件监听
        downloadHelper.bindActivity(activity);

        // With a null or empty clickViews list, no click or touch listener is installed anywhere,
        // not even on the container.
        if (clickViews != null && !clickViews.isEmpty()) {
            // Restricted case: when getClickMode returns 1040 and there is exactly one click view,
            // the handler gets clickMode 2. The container receives only the touch listener, and
            // that single view receives only the click listener. Any other restricted case gives
            // each click view both listeners.
            if (AdUtils.hasClickRestriction(adData)) {
                int incentive = AdUtils.getClickMode(adData);
                boolean isIncentive = (incentive == 1040);
                if (isIncentive && clickViews.size() == 1) {
                    clickHandler.clickMode = 2;
                    if (this.container != null) {
                        this.container.setOnTouchListener(clickHandler);
                    }
                    View defaultClickView = (View) clickViews.get(0);
                    defaultClickView.setOnClickListener(clickHandler);
                } else {
                    for (View clickView : (List<View>) clickViews) {
                        //点击
                        clickView.setOnTouchListener(clickHandler);
                        clickView.setOnClickListener(clickHandler);
                    }
                }
            } else {
                // Unrestricted case: every click view gets both listeners, and the whole container
                // is also made touchable and clickable.
                for (View clickView : (List<View>) clickViews) {
                    //点击
                    clickView.setOnTouchListener(clickHandler);
                    clickView.setOnClickListener(clickHandler);
                }
                if (this.container != null) {
                    this.container.setOnTouchListener(clickHandler);
                    this.container.setOnClickListener(clickHandler);
                }
            }
        }

        //CreativeViews
        if (creativeViews != null && !creativeViews.isEmpty()) {
            for (View creativeView : (List<View>) creativeViews) {
                // Each creative view gets its own listener, which routes through onViewClick to
                // the same click handler.
                creativeView.setOnClickListener(new CreativeClickListener(this));
            }
        }

        //视频注册
        if (hasVideo) {
            // Picks the first click view, otherwise the first creative view, otherwise null.
            View markView = null;
            if (clickViews != null && !clickViews.isEmpty()) {
                markView = (View) clickViews.get(0);
            }
            if (markView == null && creativeViews != null && !creativeViews.isEmpty()) {
                markView = (View) creativeViews.get(0);
            }
            if (videoViewTracker != null) {
                videoViewTracker.container = container;
                videoViewTracker.markView = markView;
                videoViewTracker.adData = adData;
            }
        }
    }

    //继续
    @Override
    public void resumeAppDownload() {
        // Mirrors pauseAppDownload: the same preconditions and the same lazy task creation, then a
        // resume through DownloadDispatcher.
        if (!isAppInstalled()) {
            AppDownloadHelper downloadHelper = this.downloadHelper;
            if (downloadHelper != null
                    && downloadHelper.adData != null
                    && !TextUtils.isEmpty(downloadHelper.adData.packageName)
                    && !TextUtils.isEmpty(downloadHelper.adData.downloadUrl)) {
                if (downloadHelper.downloadTask == null) {
                    NativeAdData item = downloadHelper.adData;
                    downloadHelper.createDownloadTask(item.downloadUrl, item.packageName);
                }
                DownloadDispatcher.INSTANCE.resume(downloadHelper.downloadTask);
            }
        }
    }

    /**
     * Only interaction type 2 looks at downloadStatus. Status 1 (set by isAppInstalled) gives
     * openText, 4 gives the progress prefix plus the percent (for example, prefix + "45%"), 8 the
     * downloaded text, 16 installText and 32 the retry text. Any other status keeps an existing
     * buttonText and picks a default only when it is empty. Non-type-2 ads always get the default
     * text.
     */
    @Override
    public void refreshButtonText() {
        //广告的交互类型
        int interType = AdUtils.getInteractionType(adData);

        if (interType != 2) {
            //导流直接设置
            buttonText = ButtonTexts.getDefaultText();
        } else {
            //根据广告状态设置广告信息
            if (downloadStatus == 1) {
                if (ButtonTexts.openText.isEmpty()) {
                    ButtonTexts.openText = "";
                }
                buttonText = ButtonTexts.openText;
            } else if (downloadStatus == 4) {
                buttonText = ButtonTexts.getProgressPrefix() + downloadProgress + "%";
            } else if (downloadStatus == 8) {
                buttonText = ButtonTexts.getDownloadedText();
            } else if (downloadStatus == 16) {
                if (ButtonTexts.installText.isEmpty()) {
                    ButtonTexts.installText = "";
                }
                buttonText = ButtonTexts.installText;
            } else if (downloadStatus == 32) {
                buttonText = ButtonTexts.getRetryText();
            } else {
                if (TextUtils.isEmpty(buttonText)) {
                    // Inside this branch interType is already 2, so the choice rests on whether
                    // appName is present.
                    if (interType == 2 && !TextUtils.isEmpty(adData.appName)) {
                        if (ButtonTexts.appDownloadText.isEmpty()) {
                            ButtonTexts.appDownloadText = "";
                        }
                        buttonText = ButtonTexts.appDownloadText;
                    } else {
                        buttonText = ButtonTexts.getDefaultText();
                    }
                }
            }
        }
    }

    public final boolean isAppInstalled() {
        Context context = request.context;
        // Side effect: a detected install moves downloadStatus to 1 before returning true.
        if (DeviceUtils.isAppInstalled(context, adData.packageName)) {
            downloadStatus = 1;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public final void reportCreativeShow(NativeAdData adItem) {
        AdSlot slot = this.request.adSlot;
        // The video preload runs only for slots with preloadMode 2 and only when hasVideoView is
        // set.
        if (slot != null && slot.preloadMode == 2) {
            if (hasVideoView) {
                String videoUrl = adItem.video.url;
                VideoCacheManager.instance.preload(1, videoUrl, null);
            }
        }
    }

    @Override
    public void onAction(String action) {
        // After destroy, eventTracker is null and every action is ignored.
        if (eventTracker == null) {
            return;
        }

        // "close" goes to the tracker, "skip" sends the skip event and marks it as reported, and
        // any other action is ignored.
        if ("close".equals(action)) {
            eventTracker.onClose();
        } else if ("skip".equals(action)) {
            EventTracker recorder = this.eventTracker;
            AdUtils.sendEvent(recorder.getEventUrl("skip"),
                    recorder.buildEventBody(recorder.getEventParams()));
            recorder.markReported(new String[]{"skip"});
        }
    }

    @Override
    public void onClickView(View clickView) {
        if (clickView != null) {
            // StateResetTask calls this with the lifecycle layout. A null view records nothing.
            request.adSlot.recordClick();

            if (hasVideo && videoViewTracker != null) {
                videoViewTracker.track(false);
            }

            if (!SdkSettings.INSTANCE.disabled) {
                DownloadDispatcher.INSTANCE.bind(adData, downloadStateCallback);
            }
        }
    }

    @Override
    public void setInteractionListener(AdInteractionListener interactionListener) {
        // The listener is stored on the download helper and, when non-null, in the shared AdUtils
        // map under the handler's key; destroy removes that map entry.
        if (downloadHelper != null) {
            downloadHelper.interaction.listener = interactionListener;
        }
        if (clickHandler != null && interactionListener != null) {
            AdUtils.interactionListeners.put(clickHandler.listenerKey, interactionListener);
        }
    }

    @Override
    public int getCreativeFlag() {
        return 1;
    }

    @Override
    public int getVideoProgress() {
        return 0;
    }

    @Override
    public void setExtraData(Map extraData) {
        if (this.eventTracker != null) {
            this.eventTracker.putExtraData(extraData);
        }
    }

    @Override
    public VideoController getVideoController() {
        return null;
    }

    @Override
    public void postAttach(View container) {
        if (container != null) {
            container.post(new AttachCheckTask(this, container));
        }
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void resumeVideo() {
    }
}
