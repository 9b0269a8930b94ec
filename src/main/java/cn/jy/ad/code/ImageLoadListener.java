/*
 * Treats any decoded bitmap as success and tells the builder's callback; the bitmap itself is not
 * used here.
 */
package cn.jy.ad.code;

import android.graphics.Bitmap;

public class ImageLoadListener implements BitmapLoadListener {
    public final AdViewBuilder builder;

    public ImageLoadListener(AdViewBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        builder.notifyCallback(true);
    }
}
