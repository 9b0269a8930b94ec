/*
 * KsAdSDK init callback. On success it loads a content page for the numeric code id into the
 * adapter and reports the result to the adapter's listener. On failure it forwards the SDK error
 * to the same listener.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsScene;

public class ContentPageInitCallback implements KsInitCallback {
    public final PageAdAdapter adapter;
    public final String codeId;

    public ContentPageInitCallback(PageAdAdapter adapter, String codeId) {
        this.adapter = adapter;
        this.codeId = codeId;
    }

    @Override
    public void onSuccess() {
        try {
            // A code id that does not parse as a long is swallowed, and contentPage is left
            // unchanged. The null check below then decides the outcome.
            adapter.contentPage = KsAdSDK.getLoadManager().loadContentPage(new KsScene.Builder(Long.parseLong(codeId)).build());
        } catch (NumberFormatException ignored) {
        }
        if (adapter.contentPage == null) {
            // A null page goes through onFail with code -1, so the listener sees it the same way
            // as an SDK failure.
            onFail(-1, "no content page");
        } else if (adapter.listener != null) {
            adapter.listener.onLoaded(adapter);
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (adapter.listener != null) {
            adapter.listener.onFailed(adapter.getAdType(), code, message);
        }
    }
}
