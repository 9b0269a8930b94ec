/*
 * Bridges the content page's video button listener to a VideoBtnClickCallback; a null callback
 * makes clicks do nothing.
 */
package cn.jy.ad.code;

import com.kwad.sdk.api.KsContentPage;

public class VideoBtnClickWrapper implements KsContentPage.KsVideoBtnClickListener {
    public final VideoBtnClickCallback callback;

    public VideoBtnClickWrapper(PageAdAdapter adapter, VideoBtnClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClickVideoBtn() {
        if (callback != null) {
            callback.onVideoBtnClick();
        }
    }
}
