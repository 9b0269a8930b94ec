package cn.jy.ad.code;

/**
 * 回调实现
 */
public class SlotLoadCallback implements AdLoadCallback {

    public final AdSlotBase slot;
    public final SlotParams params;
    public final AdLoadCallback callback;

    public SlotLoadCallback(AdSlotBase slotBase, SlotParams params, AdLoadCallback callback) {
        this.slot = slotBase;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            AdSlotBase slotBase = this.slot;
            SlotParams builderParams = this.params;
            AbstractAdTask task = null;
            if (builderParams.ratio >= 0.14f && builderParams.ratio <= 0.16f) {
                task = new RatioAdTask(builderParams.host,
                        builderParams.config, builderParams.listener);
            } else {
                int sdkType = AdUtils.getSdkType(builderParams.config);
                if (sdkType != 102) {
                    task = new StandardAdTask(builderParams.host,
                            builderParams.config, builderParams.listener, 0.28f);
                } else {
                    task = new AlternateAdTask(builderParams.host,
                            builderParams.config, builderParams.listener, 0.28f);
                }
            }

            slotBase.pendingTask = task;
            slot.onTaskReady(slotBase.pendingTask, callback);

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
