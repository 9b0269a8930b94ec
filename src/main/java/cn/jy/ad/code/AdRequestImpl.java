package cn.jy.ad.code;

import android.content.Context;

public class AdRequestImpl extends AdRequestBase {
    public AdRequestImpl(Context context, RequestConfig config, PreferenceStore dataCenter) {
        super(context, config, dataCenter);
    }

    @Override
    public boolean canLoad() {
        return UiUtils.isAvailable(SdkUtils.appContext);
    }
}
