/*
 * Handles the result of Ks SDK initialisation for one code id. On success it runs a feed load at
 * once on the calling thread, sized by the adapter's ad count. On failure it forwards the code and
 * message to the adapter's load listener, or does nothing when no listener is set.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsInitCallback;

import org.json.JSONObject;

public class NativeInitCallback implements KsInitCallback {
    public final NativeAdAdapter adapter;
    public final String codeId;

    public NativeInitCallback(NativeAdAdapter adapter, String codeId, JSONObject params) {
        this.adapter = adapter;
        this.codeId = codeId;
    }

    @Override
    public void onSuccess() {
        new KsFeedLoadTask(new KsFeedRequest(codeId, AdParamUtils.getAdCount(adapter.adInfo), adapter.loadListener)).run();
    }

    @Override
    public void onFail(int code, String message) {
        if (adapter.loadListener != null) {
            adapter.loadListener.onAdError(adapter.getAdType(), code, message);
        }
    }
}
