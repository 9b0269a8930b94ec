package cn.jy.ad.code;

public class CallbackWrapper implements AdLoadCallback {
    public final AdLoadManager owner;
    public final AdSupplier provider;
    public final AdLoadCallback callback;

    public CallbackWrapper(AdLoadManager owner, AdSupplier provider, AdLoadCallback callback) {
        this.owner = owner;
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuccess) {
        if (isSuccess) {
            owner.loadedAd = provider.supply();
            owner.loadAd(owner.loadedAd, callback);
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
