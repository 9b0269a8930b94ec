// Stand-in for the GDT ad SDK.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdRecord;

import java.util.List;
import java.util.Map;

/**
 * In this stub, bindAdToView reports exposure at once and bindMediaView reports the video as
 * loaded at once. The video and download calls only fire listener callbacks, whereas the real SDK
 * renders, plays and downloads.
 */
public class NativeUnifiedADData {
    public interface MediaListener {
        void onVideoLoaded(int duration);
        void onVideoStart();
        void onVideoPause();
        void onVideoResume();
        void onVideoStop();
        void onVideoCompleted();
    }

    public AdRecord record;
    public String title, desc, iconUrl, imgUrl, buttonText;
    public List<String> imgList;
    public int patternType, pictureWidth, pictureHeight, ecpm, appStatus, progress, videoDuration;
    public boolean appAd, valid = true;
    public NativeUnifiedADAppMiitInfo appMiitInfo;
    public Map<String, Object> extraInfo;
    public NativeADEventListener eventListener;
    public MediaListener mediaListener;
    public Map winInfo, lossInfo;

    public void setNativeAdEventListener(NativeADEventListener listener) { eventListener = listener; }
    public NativeUnifiedADAppMiitInfo getAppMiitInfo() { return appMiitInfo; }
    public boolean isAppAd() { return appAd; }
    public int getECPM() { return ecpm; }
    public String getButtonText() { return buttonText; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getIconUrl() { return iconUrl; }
    public String getImgUrl() { return imgUrl; }
    public List<String> getImgList() { return imgList; }
    public int getAdPatternType() { return patternType; }
    public int getPictureWidth() { return pictureWidth; }
    public int getPictureHeight() { return pictureHeight; }
    public int getVideoDuration() { return videoDuration; }
    public int getAppStatus() { return appStatus; }
    public int getProgress() { return progress; }
    public boolean isValid() { return valid; }
    public Map<String, Object> getExtraInfo() { return extraInfo; }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews, List<View> creativeViews) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> eventListener.onADClicked());
            }
        }
        eventListener.onADExposed();
    }

    public void bindMediaView(MediaView view, VideoOption option, MediaListener listener) {
        mediaListener = listener;
        if (listener != null) listener.onVideoLoaded(videoDuration);
    }

    public void startVideo() { if (mediaListener != null) mediaListener.onVideoStart(); }
    public void pauseVideo() { if (mediaListener != null) mediaListener.onVideoPause(); }
    public void resumeVideo() { if (mediaListener != null) mediaListener.onVideoResume(); }
    public void stopVideo() { if (mediaListener != null) mediaListener.onVideoStop(); }
    public void pauseAppDownload() { appStatus = 4; eventListener.onADStatusChanged(); }
    public void resumeAppDownload() { appStatus = 1; eventListener.onADStatusChanged(); }
    public void resume() { }
    public void sendWinNotification(Map info) { winInfo = info; }
    public void sendLossNotification(Map info) { lossInfo = info; }
    public void destroy() { eventListener = null; mediaListener = null; }
}
