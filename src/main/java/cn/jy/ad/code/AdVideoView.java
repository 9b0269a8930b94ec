/*
 * Builds and drives one ad video inside a FrameLayout. Callers set the URL, cover, listeners and
 * sizes through setters and fields, then call load. load adds a VideoView and an optional cover
 * ImageView, and wires the prepared, completion and error callbacks to a new VideoPlayer. It then
 * points the view at the path VideoCacheManager gives for the URL and starts a preload. Playback
 * starts only when ExposureTracker calls videoView.start, and releaseSurface stops the view that
 * load created.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

public class AdVideoView extends FrameLayout {
    public final Context context;
    /**
     * Created fresh by each load call; the prepared callback later fills in its media player and
     * progress poller.
     */
    public VideoPlayer player;
    public ExposureTracker tracker;
    public VideoView videoView;
    public ImageView coverView;
    public String videoUrl;
    public String coverUrl;
    public long fileSize;
    public int viewWidth;
    public int viewHeight;
    public int videoWidth;
    public int videoHeight;
    public boolean useVideoSize;
    public boolean fullScreen;
    /**
     * Applied to the player only when the video is prepared, so a change after that point does not
     * reach the current playback.
     */
    public boolean soundOn = true;
    public VideoRenderListener renderListener;
    public PlayerListener playerListener;

    public AdVideoView(Context context) {
        super(context);
        this.context = context;
    }

    public void setVideoUrl(String url) {
        videoUrl = url;
    }

    public void setCoverImage(String url) {
        coverUrl = url;
    }

    public void setTotalFileSize(long size) {
        fileSize = size;
    }

    public void setRenderListener(VideoRenderListener listener) {
        renderListener = listener;
    }

    public void setMediaPlayerListener(PlayerListener listener) {
        playerListener = listener;
    }

    /**
     * Must run after the setters, because the URL and both listeners are copied into the new
     * player here and later changes to them are not seen.
     */
    public void load() {
        VideoPlayer p = player = new VideoPlayer();
        p.url = videoUrl;
        p.renderListener = renderListener;
        p.playerListener = playerListener;
        // Unset sizes fall back to full width and wrap-content height.
        int w = viewWidth > 0 ? viewWidth : LayoutParams.MATCH_PARENT;
        int h = viewHeight > 0 ? viewHeight : LayoutParams.WRAP_CONTENT;
        // Keeps the video's aspect ratio: with viewWidth 720 and a 1280x720 video, h = 720 * 720 /
        // 1280 = 405.
        if (useVideoSize && viewWidth > 0) {
            h = viewWidth * videoHeight / videoWidth;
        }
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(w, h, Gravity.CENTER));
        // The cover gets the same size and gravity as the video and sits above it, because it is
        // added later, until the prepared callback hides it.
        if (coverUrl != null && !coverUrl.isEmpty()) {
            coverView = new ImageView(context);
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(coverView, new LayoutParams(w, h, Gravity.CENTER));
            ImageRequest cover = new ImageRequest();
            cover.url = coverUrl;
            cover.load(coverView);
        }
        // On prepare: apply the sound setting, hide the cover, report the duration, signal render,
        // then post the progress poller on the player's handler.
        videoView.setOnPreparedListener(mp -> {
            p.mediaPlayer = mp;
            p.setVoiceOn(soundOn);
            if (coverView != null) {
                coverView.setVisibility(GONE);
            }
            if (playerListener != null) {
                playerListener.onDuration(mp.getDuration());
            }
            if (renderListener != null) {
                renderListener.onRender();
            }
            p.poller = new ProgressPoller(p);
            p.handler.post(p.poller);
        });
        videoView.setOnCompletionListener(mp -> {
            if (playerListener != null) {
                playerListener.onCompletion(p);
            }
        });
        // Returning true marks the error as handled, so VideoView does not run its default error
        // handling or call the completion listener for it.
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (playerListener != null) {
                playerListener.onError(p);
            }
            return true;
        });
        // The view plays from the path the cache manager maps the URL to, while the preload fills
        // it; the returned task is kept on the player.
        videoView.setVideoPath(VideoCacheManager.instance.path(videoUrl));
        p.progressTask = VideoCacheManager.instance.preload(0, videoUrl, null);
        // Playback is deferred until the tracker invokes videoView.start.
        tracker = new ExposureTracker(this, videoView::start);
        tracker.start();
    }

    public void releaseSurface() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
