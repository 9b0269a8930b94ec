/*
 * Wraps an AdListCallback so both results are posted to the main thread's Looper instead of
 * running on the thread that produced them.
 */
package cn.jy.ad.code;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AdLoadDispatcher implements AdListCallback {
    public final AdLoader loader;
    public final AdListCallback callback;
    /**
     * Bound to the main Looper, so the wrapped callback runs on the UI thread even when the fetch
     * ran on a background thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AdLoadDispatcher(AdLoader loader, AdListCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onAdsLoaded(List adItems) {
        handler.post(() -> callback.onAdsLoaded(adItems));
    }

    @Override
    public void onError(int code, String message) {
        handler.post(() -> callback.onError(code, message));
    }
}
