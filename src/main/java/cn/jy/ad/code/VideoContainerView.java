/*
 * FrameLayout that shows a JADNative ad's cover image, video and optional shake view. The setters
 * store the URLs, the shake flag, the options and the listener, and render then builds child views
 * from that state. The cover becomes an ImageView filled through ImageRequest, and the video
 * becomes a TextureView with a VideoPlayer created on first use. For shake ads, a shake animation
 * view is added and the media views are sized from the aspect ratio. paused blocks both render and
 * adjustSize, and canPlay reports whether a shown, started player is idle.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jd.ad.sdk.nativead.JADNative;
import com.jd.ad.sdk.nativead.JADNativeWidget;

public class VideoContainerView extends FrameLayout implements VideoContainer {
    /**
     * canPlay requires started to be true; paused makes render and adjustSize return without doing
     * anything.
     */
    public boolean started = false, paused = false;
    public JADNative nativeAd;

    public VideoOptions videoOptions;
    public MediaPlayerListener mediaListener;

    /** spec size */
    public int videoWidth, videoHeight;
    /** 默认宽高比 */
    public int aspectWidth = 16;
    public int aspectHeight = 9;

    public ImageView coverView;
    public TextureView textureView;
    public VideoPlayer player;

    public String coverImageUrl;
    public String videoUrl;
    // 震动广告默认空
    public View shakeView;
    public boolean shakeAd;
    public VideoStats stats = new VideoStats();

    public VideoContainerView(Context context, AttributeSet attrs, int defStyleAttr, JADNative ad) {
        super(context, attrs, defStyleAttr);
        this.nativeAd = ad;
    }

    /**
     * Static setter that returns the value it stored, so callers can set the flag and test it in
     * one expression.
     */
    public static boolean setPaused(VideoContainerView view, boolean paused) {
        view.paused = paused;
        return paused;
    }

    public void setVideoUrl(String url) {
        this.videoUrl = url;
    }

    public void setAdTypeIsShake(boolean isShake) {
        this.shakeAd = isShake;
    }

    public void setCoverImage(String url) {
        this.coverImageUrl = url;
    }

    public void setMediaPlayerListener(MediaPlayerListener listener) {
        // The listener is stored only if a video URL is already set, so setVideoUrl has to come
        // first or the listener is dropped.
        if (hasVideoUrl()) {
            this.mediaListener = listener;
        }
    }

    public void setVideoOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }

    public View getVideoShakeView() {
        return this.shakeView;
    }

    public void render() {
        int horizontal = this.aspectWidth;
        int vertical = this.aspectHeight;
        // Nothing is built while paused, or when neither a cover URL nor a video URL is set.
        if (this.paused) {
            return;
        }

        if (!hasCoverImage() && !hasVideoUrl()) {
            return;
        }

        if (hasCoverImage()) {
            this.coverView = new ImageView(getContext());
            this.coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams cParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            cParams.gravity = Gravity.CENTER;
            this.coverView.setLayoutParams(cParams);
            addView(this.coverView);

            getContext();
            // The stored cover URL is fetched into coverView through an ImageRequest.
            ImageRequest loader = new ImageRequest();
            loader.url = this.coverImageUrl;
            loader.load(this.coverView);
        }

        if (hasVideoUrl()) {
            this.textureView = new TextureView(getContext());
            LayoutParams vParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            vParams.gravity = Gravity.CENTER;
            this.textureView.setLayoutParams(vParams);
            addView(this.textureView);

            // A player is created only on the first render that has a video; later renders keep
            // the existing player and its callback.
            if (this.player == null) {
                VideoPlayer newPlayer = new VideoPlayer();
                this.player = newPlayer;
                TextureView view = this.textureView;
                String url = this.videoUrl;
                JADNative ad = this.nativeAd;
                // Prepare the player only once
                if (newPlayer.mediaPlayer == null || newPlayer.textureView == null) {
                    newPlayer.state = PlayerState.INIT;
                    newPlayer.mediaPlayer = new MediaPlayer();
                    newPlayer.mediaPlayer.reset();
                    view.getContext();
                    newPlayer.url = url;
                    newPlayer.nativeAd = ad;
                    newPlayer.textureView = view;
                    view.setSurfaceTextureListener(new SurfaceListener(newPlayer, url));
                }
                this.player.callback = new PlayerCallbackImpl(this);
            }
        }

        if (this.shakeAd) {
            DisplayMetrics metrics = getContext().getApplicationContext().getResources().getDisplayMetrics();
            // Converts 100 dp to pixels with rounding, e.g. density 2.75 gives (int) 275.5 = 275.
            int size = (int) (metrics.density * 100f + 0.5f);
            LayoutParams lp = new LayoutParams(size, size);
            lp.gravity = Gravity.CENTER;
            this.shakeView = JADNativeWidget.getShakeAnimationView(getContext().getApplicationContext(), "摇一摇");
            this.shakeView.setLayoutParams(lp);
            // When a video is present, the shake view starts GONE; without a video it is visible
            // over the cover.
            if (hasVideoUrl()) {
                this.shakeView.setVisibility(GONE);
            }
            addView(this.shakeView);
            // Explicit sizing happens only here, for shake ads; otherwise the media views keep
            // MATCH_PARENT width and WRAP_CONTENT height.
            adjustSize(horizontal, vertical);
        }
    }

    public final boolean hasCoverImage() {
        return !TextUtils.isEmpty(this.coverImageUrl);
    }

    public final boolean hasVideoUrl() {
        return !TextUtils.isEmpty(this.videoUrl);
    }

    public final void adjustSize(int horizontal, int vertical) {
        // Non-positive ratio parts also return early, which keeps the divisions below from
        // dividing by zero.
        if (this.paused || horizontal <= 0 || vertical <= 0) {
            return;
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        int width = this.videoWidth;
        int height = this.videoHeight;
        // The size comes from whichever spec dimension is set, width first, e.g. videoWidth 1080
        // at 16:9 gives height 1080*9/16 = 607 after integer division.
        if (width > 0) {
            height = width * vertical / horizontal;
        } else if(height > 0) {
            width = height * horizontal / vertical;
        } else {
            width = height = 0;
        }

        // With no spec size, the screen width is used instead, e.g. 720 px at 16:9 gives height
        // 405.
        if (width == 0 || height == 0) {
            width = metrics.widthPixels;
            height = width * vertical / horizontal;
        }

        // hasVideoUrl and hasCoverImage decide which of the views created by render receive the
        // new size.
        if (hasVideoUrl()) {
            ViewGroup.LayoutParams lp = this.textureView.getLayoutParams();
            lp.width = width;
            lp.height = height;
            this.textureView.setLayoutParams(lp);
        }

        if(hasCoverImage()) {
            ViewGroup.LayoutParams lp = this.coverView.getLayoutParams();
            lp.width = width;
            lp.height = height;
            this.coverView.setLayoutParams(lp);
        }

        requestLayout();
    }

    public static boolean canPlay(VideoContainerView view) {
        // True only when the view is on screen, started is set, a player exists and that player is
        // not already playing.
        if (view.isShown() && view.started) {
            VideoPlayer player = view.player;
            if (player != null && !player.isPlaying()) {
                return true;
            }
        }
        return false;
    }

}
