package cn.jy.ad.code;

import cn.jy.ad.sdk.jyapi.JyAdNative;

public class ContentPageCallbackAdapter implements ContentAdListener {
    public JyAdNative.ContentPageLoadListener listener;
    public ContentPageCallbackAdapter(JyAdNative.ContentPageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoaded(ContentPageData page) {
        if(listener != null) {
            listener.onContentPageLoad(new ContentPageImpl(page));
        }
    }

    @Override
    public void onFailed(int type, int code, String message) {
        if(listener != null) {
            listener.onError(code, message);
        }
    }
}
