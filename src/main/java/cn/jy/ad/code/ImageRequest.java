/*
 * Loads an image URL into a Bitmap on the I/O pool and reports back on the main thread. It calls
 * the bitmap listener on success or the error runnable otherwise. load binds the result to an
 * ImageView.
 */
package cn.jy.ad.code;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageRequest {
    public String url;
    public BitmapLoadListener listener;
    public Runnable errorListener;

    public static void submit(ImageRequest request) {
        Handler main = new Handler(Looper.getMainLooper());
        ThreadPools.io().execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(request.url).openStream()) {
                // Any exception, or data the decoder cannot read, leaves bitmap null and takes the
                // error path.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            // Copied into an effectively final local so the main-thread lambda can capture it.
            Bitmap result = bitmap;
            main.post(() -> {
                // If the matching listener for the outcome is missing, nothing is called.
                if (result != null && request.listener != null) {
                    request.listener.onBitmapLoaded(result);
                } else if (result == null && request.errorListener != null) {
                    request.errorListener.run();
                }
            });
        });
    }

    public void load(ImageView view) {
        // Replaces any listener already set and leaves the error runnable as it is.
        listener = view::setImageBitmap;
        submit(this);
    }
}
