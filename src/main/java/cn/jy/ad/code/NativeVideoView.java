/*
 * Screen-sized express video view. setViewInteractionListener adds a centered progress bar and
 * renders the video into this view through an AdViewBuilder, adding playback listeners when video
 * is enabled. layoutButton adds an AdButtonView anchored to the bottom. Its text is rebuilt from
 * the download status on every progress update.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class NativeVideoView extends BaseExpressView {

    public int viewWidth;
    public int viewHeight;
    /**
     * Field initializers run after the superclass constructor, so this reads adData as that
     * constructor left it.
     */
    public boolean isAppAd = AdUtils.isDownloadAd(adData);
    public boolean autoPlay;
    public AdButtonView buttonView;

    public NativeVideoView(Context context, ExpressCallback nativeCallbackListener, ExpressAdItem adItem) {
        super(context, nativeCallbackListener, adItem, false);
        // Size is captured once at construction; later layout math uses these stored values.
        viewWidth = ScreenUtils.getScreenWidth(context);
        viewHeight = ScreenUtils.getScreenHeight(context);
    }

    /**
     * Padding is 10dp. The bottom margin is 30dp, or 60dp on tablets. The width is viewWidth minus
     * both paddings, narrowed for landscape and for tablets. Example: a phone in landscape with
     * viewWidth 2000px and padding 30px gives 2000/2 - 60 = 940. A tablet in portrait with 1500px
     * and padding 20px gives 1500/1.5 - 40 = 960.
     */
    public static void layoutButton(NativeVideoView expressVideoView) {
        String title = AdUtils.getTitle(expressVideoView.adData);
        String describe = AdUtils.getDescription(expressVideoView.adData);
        String iconUrl = AdUtils.getIconUrl(expressVideoView.adData);
        expressVideoView.buttonView = new AdButtonView(expressVideoView.context, expressVideoView.isAppAd, title,
                describe, iconUrl, expressVideoView.getButtonText());
        int padding = CommonUtils.dp2px(expressVideoView.context, 10f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                expressVideoView.viewWidth - 2 * padding, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.bottomMargin = padding * 3;
        if (ScreenUtils.isTablet(expressVideoView.context)) {
            params.bottomMargin = padding * 6;
        }

        if (ScreenUtils.isTablet(expressVideoView.context)) {
            if (ScreenUtils.getOrientation(expressVideoView.context) == Configuration.ORIENTATION_LANDSCAPE) {
                params.width = expressVideoView.viewWidth / 2 - 2 * padding;
            } else {
                params.width = (int) (expressVideoView.viewWidth / 1.5 - 2 * padding);
            }
        } else if (ScreenUtils.getOrientation(expressVideoView.context) == Configuration.ORIENTATION_LANDSCAPE) {
            params.width = expressVideoView.viewWidth / 2 - 2 * padding;
        }
        expressVideoView.addView(expressVideoView.buttonView, params);
    }

    /**
     * Status and text come from adInfo when it exists, otherwise 0 and null. The deeplink check
     * wins over the web check, giving type 2, then 100, otherwise 0.
     */
    private String getButtonText() {
        int status = 0;
        String buttonText = null;
        if (((ExpressAdItem) adSource).adInfo != null) {
            status = ((ExpressAdItem) adSource).adInfo.getDownloadStatus();
            buttonText = ((ExpressAdItem) adSource).adInfo.getButtonText();
        }

        int type = 0;
        if (AdUtils.isDeeplinkAd(adData)) {
            type = 2;
        } else if (AdUtils.isWebAd(adData)) {
            type = 100;
        }

        return AdUtils.formatButtonText(status, buttonText, isAppAd, type);
    }

    @Override
    public void refreshOnBind() {
        // The listener is notified before the superclass refresh runs.
        notifyListener();
        super.refreshOnBind();
    }

    @Override
    public void setViewInteractionListener(ViewInteractionListener viewInteractionListener) {
        super.setViewInteractionListener(viewInteractionListener);

        autoPlay = AdUtils.isVideoEnabled(adData);

        setBackgroundColor(Color.TRANSPARENT);
        setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));

        // The spinner's side is 15% of the screen width; for example, 1080px gives 162px.
        int loopWH = (int) (ScreenUtils.getScreenWidth(context) * 0.15f);
        ProgressBar progressBar = new ProgressBar(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(loopWH, loopWH);
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);
        addView(progressBar);

        //初始化视频View
        boolean isMute = !adData.voiceOn;

        AdViewBuilder builder = new AdViewBuilder(context);
        builder.adData = adData;
        builder.soundOn = true;
        // Autoplay is set only in portrait.
        builder.autoPlay = ScreenUtils.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT;
        // A phone in landscape shrinks the video, for example from 2340x1080 to 1800x981
        // (2340/1.3, 1080/1.1 truncated). Tablets and portrait use the full view size.
        if (!ScreenUtils.isTablet(context)
                && ScreenUtils.getOrientation(context) == Configuration.ORIENTATION_LANDSCAPE) {
            int videoWidth = (int) (viewWidth / 1.3);
            int videoHeight = (int) (viewHeight / 1.1);

            builder.width = videoWidth;
            builder.height = videoHeight;
        } else {
            int videoWidth = viewWidth;
            int videoHeight = viewHeight;

            builder.width = videoWidth;
            builder.height = videoHeight;
        }

        // Without video enabled, no VoiceControlAdapter or player callback is attached.
        if (autoPlay) {
            VideoListener videoListener = new VoiceControlAdapter(this, builder);
            videoListener.mute = isMute;
            builder.addListener(videoListener);

            builder.playerCore = new ExpressPlayerCallback(this, videoListener);
        }

        builder.videoCallback = new ExpressVideoCallback(this);
        // The render callback receives the spinner and the mute flag.
        builder.renderCallback = new ExpressRenderCallback(this, builder, isMute, progressBar);
        builder.container = this;

        //调用渲染
        builder.render(false);
    }

    @Override
    public void notifyListener() {
        ViewInteractionListener mListener = getViewInteractionListener();
        if (mListener != null) {
            mListener.onViewInteraction();
        }
    }

    @Override
    public void onProgressUpdated(int playProgress, String formattedString) {
        // This is a no-op until layoutButton has created buttonView.
        if (buttonView != null) {
            buttonView.setButtonText(getButtonText());
        }
    }
}
