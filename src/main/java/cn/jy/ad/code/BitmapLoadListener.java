package cn.jy.ad.code;

import android.graphics.Bitmap;

/**
 * Receives the bitmap once loading completes.
 */
public interface BitmapLoadListener {
    void onBitmapLoaded(Bitmap bitmap);
}
