/*
 * Loads a native ad through a NativeAdRequest that reports to this object. It keeps the first ad
 * as a NativeAdResponse with its video view as the express view, and passes either the result or
 * the error on to the AdDataWrapper.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAdWrapper implements NativeAdListener {
    public final NativeAdRequest request;
    public final AdDataWrapper callback;
    public NativeAdResponse response;
    public View expressView;

    public NativeAdWrapper(Context context, AdTemplate template, AdDataWrapper callback) {
        this.callback = callback;
        this.request = new NativeAdRequest(context, template, this);
    }

    public void load() {
        request.load(null);
    }

    /**
     * The same request as load, except that posId is passed to NativeAdRequest.load instead of
     * null.
     */
    public void loadWithPosId(String posId) {
        request.load(posId);
    }

    @Override
    public void onNativeAdLoad(List ads) {
        response = new NativeAdResponse((AdViewImpl) ads.get(0));
        expressView = response.ad.getVideoView();
        // The response and view are set before onLoaded, so the callback can read them.
        callback.onLoaded(this);
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(code, message);
    }

    public void release() {
        // The ad is destroyed only if one loaded; a second call finds response null and only
        // clears expressView.
        if (response != null) {
            response.ad.destroy();
            response = null;
        }
        expressView = null;
    }
}
