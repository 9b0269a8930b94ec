/*
 * Forwards Ks content page enter and leave events to the callback field, which must be assigned
 * after construction. Events that arrive while the field is null are dropped.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsContentPage;

public class PageListenerWrapper implements KsContentPage.PageListener {
    public PageEventCallback callback;

    public PageListenerWrapper(PageAdAdapter adapter) {
    }

    @Override
    public void onPageEnter() {
        if (callback != null) {
            callback.onPageEnter();
        }
    }

    @Override
    public void onPageLeave() {
        if (callback != null) {
            callback.onPageLeave();
        }
    }
}
