/*
 * A WebView that reports finished page loads to a WebRenderListener and stores a click callback
 * type for other code to read.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebView extends WebView {
    public WebRenderListener renderListener;
    public int clickCallbackType;

    public AdWebView(Context context) {
        super(context);
        // onPageFinished fires for each completed page, so the listener may be told more than
        // once; with no listener set, the event is dropped.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (renderListener != null) {
                    renderListener.onRenderSuccess();
                }
            }
        });
    }

    public void setRenderListener(WebRenderListener listener) {
        renderListener = listener;
    }

    public void setClickCallbackType(int type) {
        clickCallbackType = type;
    }
}
