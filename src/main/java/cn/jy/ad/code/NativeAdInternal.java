/*
 * The full surface of a native ad held inside the SDK. It covers the ad's content and app details,
 * its logo and size, its video view, progress and controller, pausing and resuming of the app
 * download, and registering a container with its click and creative views for interaction. Events
 * reach callers through two setters: setListener for load results and setInteractionListener for
 * interaction.
 */
package cn.jy.ad.code;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;

public interface NativeAdInternal {
    void setExtraInfo(Map extraInfo);

    void setExtraData(Map extraData);

    void destroy();

    NativeAdData getAdData();

    Bitmap getAdLogo();

    String getAppName();

    long getAppPackageSize();

    String getAppVersion();

    String getButtonText();

    int getCreativeType();

    int getCreativeFlag();

    String getDesc();

    String getDescriptionUrl();

    String getDeveloperName();

    int getWidth();

    int getHeight();

    double getRatio();

    String getHtmlSnippet();

    String getIconUrl();

    String getIcpNumber();

    String getImageUrl();

    List getImageUrls();

    int getInteractionType();

    String getPermissionsInfo();

    Map getPermissionsMap();

    String getPermissionsUrl();

    String getPrivacyUrl();

    String getTitle();

    int getUnionType();

    View getVideoView();

    int getVideoWidth();

    int getVideoHeight();

    String getVideoUrl();

    int getVideoProgress();

    VideoController getVideoController();

    void pauseAppDownload();

    void resumeAppDownload();

    void refreshButtonText();

    /**
     * The container, the click views, the creative views and the layout params are passed in
     * together in one call.
     */
    void registerViewForInteraction(ViewGroup container, List clickViews, List creativeViews, FrameLayout.LayoutParams layoutParams);

    /**
     * A NativeAdListener receives either the loaded list or an error code and message.
     */
    void setListener(NativeAdListener listener);

    void setInteractionListener(AdInteractionListener listener);

    void onAction(String action);

    void pauseVideo();

    void resumeVideo();

    void resume();
}
