package cn.jy.ad.code;

import android.content.Context;

import java.util.List;

/**
 * 在后台线程中拉取广告数据，并把结果转发给回调
 */
public class AdLoader implements AdListCallback {

    public final Context context;
    public final AdTemplate template;
    public AdListCallback callback;

    public String query = null;

    public AdLoader(Context context, AdTemplate template) {
        this.context = context.getApplicationContext();
        this.template = template;
    }

    public void load(AdListCallback listenerWrapper) {
        callback = listenerWrapper;

        String slotId = this.template.slotId;
        String slotName = this.template.slotName;

        AdLoadDispatcher dispatcher = new AdLoadDispatcher(this, listenerWrapper);
        AdFetcher fetcher = AdServices.fetcher;
        ThreadPools.executor().execute(new AdFetchTask(fetcher, slotId, this.context, slotName, dispatcher));
    }

    @Override
    public void onAdsLoaded(List adItems) {
        if (callback != null) {
            callback.onAdsLoaded(adItems);
        }
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    public Object loadedAd;

    public void load(AdLoadCallback resultCallback) {
        load(new AdListCallback() {
            @Override
            public void onAdsLoaded(List adItems) {
                loadedAd = adItems == null || adItems.isEmpty() ? null : adItems.get(0);
                resultCallback.onResult(loadedAd != null);
            }

            @Override
            public void onError(int code, String message) {
                resultCallback.onResult(false);
            }
        });
    }

    public Object supply() {
        return loadedAd;
    }
}
