package cn.jy.ad.code;

/**
 * Express type 1: the slot takes the loader's ad, then builds its task as SlotLoadCallback does.
 */
public class LoaderCallback extends CallbackWrapper {
    public LoaderCallback(AdSlotBase owner, AdLoader provider, AdLoadCallback callback) {
        super(owner, provider, callback);
    }

    @Override
    public void onResult(boolean isSuccess) {
        if (isSuccess) {
            // On success the loader's ad must be NativeAdData; on failure the wrapper's own
            // handling runs.
            owner.nativeAd = (NativeAdData) provider.supply();
            new SlotLoadCallback(owner, new SlotParams(owner), callback).onResult(true);
        } else {
            super.onResult(false);
        }
    }
}
