/*
 * Bridges express native load callbacks to the owning BaiduExpressSlot's listener, which is cast
 * to ExpressLoadListener on each call. A successful load wraps each non-null ExpressResponse in a
 * BaiduExpressAdWrapper and hands the list to onLoad. Empty results, failures and no-ad callbacks
 * all become onError with the same first argument, 8. Every callback does nothing when the slot
 * has no listener, and the video-download and landing-page callbacks are ignored.
 */
package cn.jy.ad.code;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.ArrayList;
import java.util.List;

public class BaiduExpressAdListenerAdapter implements BaiduNativeManager.ExpressAdListener {
    public final BaiduExpressSlot owner;

    public BaiduExpressAdListenerAdapter(BaiduExpressSlot owner) {
        this.owner = owner;
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> ads) {
        // A null or empty list counts as an error, but a non-empty list holding only nulls still
        // reaches onLoad, with an empty wrapper list.
        if (ads != null && !ads.isEmpty()) {
            BaiduExpressSlot slot = this.owner;
            if (slot.listener != null) {
                List<BaiduExpressAdWrapper> wrappers = new ArrayList();
                for (ExpressResponse ad : ads) {
                    if (ad != null) {
                        wrappers.add(new BaiduExpressAdWrapper(slot, ad));
                    }
                }

                ((ExpressLoadListener) slot.listener).onLoad(slot, wrappers);
            }
        } else {
            AdEventListener listener = this.owner.listener;
            if (listener != null) {
                ((ExpressLoadListener) this.owner.listener).onError(8, -1003003001, "ads is empty");
            }
        }
    }

    /**
     * Both onNativeFail overloads forward the SDK code and message unchanged; the three-argument
     * form ignores the response.
     */
    public void onNativeFail(int code, String message) {
        AdEventListener listener = this.owner.listener;
        if (listener != null) {
            ((ExpressLoadListener) listener).onError(8, code, message);
        }
    }

    public void onNativeFail(int code, String message, ExpressResponse response) {
        AdEventListener listener = this.owner.listener;
        if (listener != null) {
            ((ExpressLoadListener) listener).onError(8, code, message);
        }
    }

    /**
     * Both onNoAd overloads discard the SDK's code and message and report the same fixed code and
     * text as an empty load.
     */
    public void onNoAd(int code, String message) {
        if (this.owner.listener != null) {
            String adError = "BD onNoAd reason:" + message;
            ((ExpressLoadListener) this.owner.listener).onError(8, -1003003001, "ads is empty");
        }
    }

    public void onNoAd(int code, String message, ExpressResponse response) {
        if (this.owner.listener != null) {
            String adError = "BD onNoAd reason:" + message;
            ((ExpressLoadListener) this.owner.listener).onError(8, -1003003001, "ads is empty");
        }
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void onLpClosed() {
    }
}
