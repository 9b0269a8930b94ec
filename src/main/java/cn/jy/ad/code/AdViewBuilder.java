/*
 * Renders a native ad, image or video, into a caller's FrameLayout and reports the outcome.
 * Callers configure it with the fluent setters, then call renderInto, which stores the container
 * and renders. Listener objects holding this builder report progress back through the static
 * notify helpers, which reach the render callback, the video callback and the AdRenderListener
 * list. release tears down the video player and view and clears the callbacks, listeners and
 * container.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AdViewBuilder {
   public final Context context;
   public NativeAdData adData;
   public AdLoadCallback renderCallback; // 渲染反馈回调
   public FrameLayout container;
   /**
    * Explicit view size, used only when both are positive; otherwise a video falls back to its own
    * dimensions.
    */
   public int width;
   public int height;
   public List listeners;

   // 视频相关字段
   public AdVideoView videoView;
   public PlayerCore playerCore;
   public AdLoadCallback videoCallback;

   public int maxWidth;
   public int maxHeight;
   /**
    * Re-entry guard: render does nothing while it is set, and nothing in this class clears it, not
    * even release.
    */
   public boolean loading = false;
   /**
    * Makes a video full screen at screen size and is passed to ImageAdView for images.
    */
   public boolean autoPlay = false;

   public boolean soundOn = true;
   public boolean completed = false;
   public AdViewBuilder(Context context) {
      // 存储应用级上下文（Activity 被销毁后仍可使用）
      this.context = context.getApplicationContext();

   }

   public static boolean setCompleted(AdViewBuilder builder, boolean completed) {
      builder.completed = completed;
      return completed;
   }

   public AdViewBuilder setAutoPlay(boolean autoPlay) {
      this.autoPlay = autoPlay;
      return this;
   }

   public static AdViewBuilder create(Context context) {
      return new AdViewBuilder(context);
   }

   public AdViewBuilder setAdData(NativeAdData adData) {
      this.adData = adData;
      return this;
   }

   /**
    * The list is created on first use; null and already-present listeners are skipped, so each is
    * notified once per notifyRender.
    */
   public AdViewBuilder addListener(AdRenderListener listener) {
      if (this.listeners == null) {
         this.listeners = new ArrayList();
      }

      if (listener != null && !this.listeners.contains(listener)) {
         this.listeners.add(listener);
      }

      return this;
   }

   public void renderInto(FrameLayout container) {
      this.container = container;
      this.render(false);
   }

   /**
    * With immediate true a video is only preloaded through VideoCacheManager and an image
    * submitted as an ImageRequest, results coming back through the callback objects; with false
    * the view is built in container, which must already be set.
    */
   public final void render(boolean immediate) {
      if (!this.loading) {
         this.loading = true;

         if (AdUtils.isVideoAd(adData)) {
            if (immediate) {
               VideoCacheManager.instance.preload(1, adData.video.url, new VideoCacheCallback(this));
               return;
            }
            // The video view is built once; a missing video or empty URL returns with no callback
            // and loading still set.
            if (videoView == null) {
               VideoInfo video = this.adData.video;
               if (video == null || TextUtils.isEmpty(video.url)) {
                  return;
               }

               videoView = new AdVideoView(this.context);
               container.addView(videoView);
               videoView.setVideoUrl(video.url);
               videoView.setCoverImage(video.coverUrl);
               videoView.setTotalFileSize(video.fileSize);
               // Size precedence: explicit size, else the video's own size via useVideoSize, and
               // autoPlay overrides both with the screen size; e.g. width 300 with height 0 skips
               // the first rule.
               if (width > 0 && height > 0) {
                  videoView.viewWidth = width;
                  videoView.viewHeight = height;
               } else {
                  int videoWidth = video.width;
                  int videoHeight = video.height;
                  if (videoWidth > 0 && videoHeight > 0) {
                     videoView.useVideoSize = true;
                     videoView.videoWidth = videoWidth;
                     videoView.videoHeight = videoHeight;
                  }
               }

               // 全屏时使用屏幕尺寸
               if (videoView.fullScreen = autoPlay) {
                  videoView.viewWidth = ScreenUtils.getScreenWidth(videoView.context);
                  videoView.viewHeight = ScreenUtils.getScreenHeight(videoView.context);
               }

               videoView.setRenderListener(new VideoRenderListener(this));
               videoView.setMediaPlayerListener(new VideoPlayerListener(this));
               videoView.soundOn = soundOn; // 传递初始声音状态

               // The player core is attached after load, and success is reported at once, before
               // any frame plays.
               videoView.load();
               videoView.player.core = playerCore;
               notifyCallback(true); // 视频渲染成功
            }
         } else if (immediate) {
            String imageSource = AdUtils.getImageUrl(adData);
            if (TextUtils.isEmpty(imageSource)) {
               notifyCallback(false); // 图片源为空，渲染失败
               return;
            }
            ImageRequest task = new ImageRequest();
            task.url = imageSource;
            task.listener = new ImageLoadListener(this);
            task.errorListener = new ImageErrorListener(this);
            ImageRequest.submit(task);
         } else {
            String imageSource = AdUtils.getImageUrl(adData);

            // 检查图片源是否为空
            if (TextUtils.isEmpty(imageSource)) {
               notifyCallback(false); // 图片源为空，渲染失败
               return;
            }
            if (!TextUtils.isEmpty(imageSource)) {
               // Gets autoPlay and, when both are positive, the explicit size; its listeners
               // report back through this builder.
               ImageAdView imageView = new ImageAdView(this.context, this.autoPlay);
               if (this.width > 0 && this.height > 0) {
                  imageView.width = this.width;
                  imageView.height = this.height;
               }

               imageView.renderListener = new ImageViewRenderListener(this);
               imageView.stateListener = new ImageViewStateListener(this, imageView);
               imageView.render(false, this.container, imageSource);
            } else {
               notifyCallback(false); // 图片源为空，渲染失败
            }
         }

      }
   }


   public final void notifyCallback(boolean success) { // 渲染状态反馈回调
      if (renderCallback != null) {
         renderCallback.onComplete(success);
      }
   }

   public static void notifyVideoCallback(AdViewBuilder builder, boolean success) {
      AdLoadCallback callback = builder.videoCallback;
      if (callback != null) {
         callback.onComplete(success);
      }
   }

   /**
    * Each registered listener receives the container; with none registered nothing happens.
    */
   public static void notifyRender(AdViewBuilder builder) {
      List listeners = builder.listeners;
      if (listeners != null && listeners.size() > 0) {
         for (AdRenderListener listener : (List<AdRenderListener>) builder.listeners) {
            listener.render(builder.container);
         }
      }
   }

   // 释放视频资源
   public void release() {
      // Teardown order: mark released, cancel the progress task, stop playback, drop pending
      // handler messages, release the core, clear listeners, reset, cancel the poller.
      if (videoView != null) {
         VideoPlayer player = videoView.player;
         if (player != null) {
            player.released = true;
            VideoCacheManager.instance.cancel(player.progressTask);
            player.stop();
            Handler handler = player.handler;
            if (handler != null) {
               handler.removeCallbacksAndMessages(null);
            }

            PlayerCore core = player.core;
            if (core != null) {
               core.release();
            }

            player.core = null;
            player.renderListener = null;
            player.playerListener = null;
            player.reset();
            ProgressPoller poller = player.poller;
            if (poller != null) {
               poller.cancel();
            }

            player.poller = null;
         }

         // The view is then detached: surface released, children removed, taken out of its parent,
         // and the exposure tracker's pending messages and state cleared.
         videoView.player = null;
         videoView.releaseSurface();
         videoView.removeAllViews();
         ViewGroup parent = (ViewGroup)videoView.getParent();
         if (parent != null) {
            parent.removeView(videoView);
         }

         ExposureTracker tracker = videoView.tracker;
         if (tracker != null) {
            tracker.handler.removeCallbacksAndMessages(null);
            tracker.started = false;
            tracker.paused = false;
            tracker.listener = null;
            videoView.tracker = null;
         }
      }

      // With no video view only these fields are cleared; adData and the size settings are kept.
      this.videoView = null;
      this.videoCallback = null;
      this.renderCallback = null; // 释放渲染回调
      this.playerCore = null;
      this.listeners = null;
      this.container = null;
   }
}
