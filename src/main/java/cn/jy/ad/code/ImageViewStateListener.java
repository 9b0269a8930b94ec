/*
 * Puts a loaded bitmap into the ad view's image view only while the builder still has a container;
 * otherwise the bitmap is dropped.
 */
package cn.jy.ad.code;

import android.graphics.Bitmap;

public class ImageViewStateListener implements BitmapLoadListener {
    public final AdViewBuilder builder;
    public final ImageAdView view;

    public ImageViewStateListener(AdViewBuilder builder, ImageAdView view) {
        this.builder = builder;
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (builder.container != null) {
            view.imageView.setImageBitmap(bitmap);
        }
    }
}
