/*
 * Frame layout that shows one ad image, cropped to fill in full-screen mode and stretched to its
 * bounds otherwise. render attaches the image and this view to the container, loads the URL in the
 * background, and reports through both listeners, which must be set before render.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageAdView extends FrameLayout {
    public final boolean fullScreen;
    public final ImageView imageView;
    public int width;
    public int height;
    public ImageViewRenderListener renderListener;
    public BitmapLoadListener stateListener;

    public ImageAdView(Context context, boolean fullScreen) {
        super(context);
        this.fullScreen = fullScreen;
        imageView = new ImageView(context);
        imageView.setScaleType(fullScreen ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_XY);
    }

    public void render(boolean immediate, FrameLayout container, String url) {
        // A non-positive width or height falls back to match-parent width or wrap-content height.
        // For example, width 0 and height 300 give a full-width image 300 px tall.
        addView(imageView, new LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT,
                height > 0 ? height : LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.addView(this);
        ImageRequest request = new ImageRequest();
        request.url = url;
        // On success the bitmap is handed to the state listener before render success is reported;
        // a failed load reports only render failure.
        request.listener = bitmap -> {
            stateListener.onBitmapLoaded(bitmap);
            renderListener.onRender(true);
        };
        request.errorListener = () -> renderListener.onRender(false);
        ImageRequest.submit(request);
    }
}
