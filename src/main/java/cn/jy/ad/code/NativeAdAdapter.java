/*
 * Feed adapter of type 10 that hands loading to ThirdSdkInitializer with a NativeInitCallback
 * carrying the code id and request parameters.
 */
package cn.jy.ad.code;

import android.content.Context;

public class NativeAdAdapter extends BaseFeedAdapter {

    public NativeAdAdapter(Context context, AdTemplate adInfo, FeedLoadListener listener,
                           FeedEventListener eventListener) {
        super(context, adInfo, listener, eventListener);
    }

    @Override
    public void loadAd() {
        // Nothing is requested here; the callback, which holds this adapter, carries on after
        // initialisation.
        ThirdSdkInitializer.init(appContext, adInfo.appId, adInfo.appKey,
            new NativeInitCallback(this, adInfo.codeId, adInfo.requestParams));
    }

    @Override
    public int getAdType() {
        return 10;
    }

    @Override
    public void setListener(AppDownloadListener listener) {
        this.listener = listener;
    }
}
