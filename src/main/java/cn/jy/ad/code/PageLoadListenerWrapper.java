/*
 * Forwards the Ks content page load-finish count to the callback given at construction. If that
 * callback is null, the event is ignored.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsContentPage;

public class PageLoadListenerWrapper implements KsContentPage.OnPageLoadListener {
    public final PageLoadCallback callback;

    public PageLoadListenerWrapper(PageAdAdapter adapter, PageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadFinish(int count) {
        if (callback != null) {
            callback.onLoadFinish(count);
        }
    }
}
