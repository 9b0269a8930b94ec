package cn.jy.ad.code;

import android.content.Context;

public class AdRequestImpl extends AdRequestBase {
    public AdRequestImpl(Context context, RequestConfig config, PreferenceStore prefs) {
        super(context, config, prefs);
    }

    @Override
    public boolean canLoad() {
        return UiUtils.isAvailable(SdkUtils.appContext);
    }
}
