package cn.jy.ad.code;

import cn.jy.ad.sdk.jyapi.JyAdNative;

public class ContentPageCallbackAdapter implements ContentAdListener {
    public JyAdNative.ContentPageLoadListener mAdapter;
    public ContentPageCallbackAdapter(JyAdNative.ContentPageLoadListener listener) {
        this.mAdapter = listener;
    }

    @Override
    public void onLoaded(ContentPageData page) {
        if(mAdapter != null) {
            mAdapter.onContentPageLoad(new ContentPageImpl(page));
        }
    }

    @Override
    public void onFailed(int type, int code, String message) {
        if(mAdapter != null) {
            mAdapter.onError(code, message);
        }
    }
}
