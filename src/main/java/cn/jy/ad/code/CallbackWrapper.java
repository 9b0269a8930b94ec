/*
 * Adapts a load result. On success it takes the ad from the provider into owner.loadedAd, has the
 * owner load it with the wrapped callback, and then reports true. On failure it only forwards
 * false.
 */
package cn.jy.ad.code;

public class CallbackWrapper implements AdLoadCallback {
    public final AdSlotBase owner;
    public final AdLoader provider;
    public final AdLoadCallback callback;

    public CallbackWrapper(AdSlotBase owner, AdLoader provider, AdLoadCallback callback) {
        this.owner = owner;
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuccess) {
        if (isSuccess) {
            owner.loadedAd = provider.supply();
            owner.loadAd(owner.loadedAd, callback);
            // A null callback is allowed; the result then shows only in owner.loadedAd.
            if (callback != null) {
                callback.onResult(true);
            }
        } else {
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }
}
