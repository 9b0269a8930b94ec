/*
 * Builds a template ad view as an image above a title with a corner close label, fills it from
 * NativeAdData, and reports clicks, close, show and a once-per-second tick to two sets of
 * listeners. The image and title are created in createContentView, so render depends on that
 * having run. The ticker runs only while the view is attached.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TemplateAdView extends NativeAdView {
    /**
     * Image height as a fraction of width; zero or less means wrap content.
     */
    public final float scale;
    public ViewInteractionListener viewListener;
    public ImageView image;
    public TextView title;
    public TextView close;
    /**
     * Reposts itself every 1000 ms, so once started it keeps ticking until removeCallbacks in
     * onDetachedFromWindow stops it.
     */
    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (viewListener != null) {
                viewListener.onViewTick(1, System.currentTimeMillis());
            }
            postDelayed(this, 1000);
        }
    };

    public TemplateAdView(Context context, float scale) {
        super(context);
        this.scale = scale;
    }

    @Override
    public View createContentView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(image);
        title = new TextView(context);
        layout.addView(title);
        return layout;
    }

    @Override
    public void initChildren(Context context) {
        close = new TextView(context);
        close.setText("\u00d7");
        // -2 is WRAP_CONTENT for both sizes, and the gravity pins the close label to the top end
        // corner.
        addView(close, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        // A tap anywhere on the view counts as an ad click. The close label has its own listener,
        // so a tap on it goes to the close path instead.
        setOnClickListener(v -> {
            if (viewListener != null) {
                viewListener.onViewClicked(renderData, v);
            }
            if (interactionListener != null) {
                interactionListener.onAdClicked(renderData, v);
            }
        });
        close.setOnClickListener(v -> {
            if (viewListener != null) {
                viewListener.onViewClosed();
            }
            if (interactionListener != null) {
                interactionListener.onAdClosed();
            }
        });
    }

    @Override
    public void render(NativeAdData data, int width) {
        renderData = data;
        // A null ad still replaces renderData and reports failure -1 "no ad" instead of keeping
        // the previous content.
        if (data == null) {
            if (loadListener != null) {
                loadListener.onViewLoadFailed(-1, "no ad");
            }
            return;
        }
        title.setText(data.title);
        // For example, width 720 and scale 0.5 give an image of 720 by 360; scale 0 leaves the
        // height as wrap content.
        image.setLayoutParams(new LinearLayout.LayoutParams(width, scale > 0 ? (int) (width * scale) : -2));
        ImageRequest request = new ImageRequest();
        request.url = AdUtils.getImageUrl(data);
        request.load(image);
        if (loadListener != null) {
            loadListener.onViewLoaded(this);
        }
    }

    public void setViewInteractionListener(ViewInteractionListener listener) {
        viewListener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewListener != null) {
            viewListener.onViewShown(renderData);
        }
        if (interactionListener != null) {
            interactionListener.onAdShown(renderData);
        }
        // The first tick comes one second after attach.
        postDelayed(ticker, 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(ticker);
    }
}
