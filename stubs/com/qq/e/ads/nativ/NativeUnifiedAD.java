// Stand-in for the GDT ad SDK: loads native ads for a position id.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.AdRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * loadData here builds count ads locally and reports them before returning, whereas the real SDK
 * requests ads from its servers.
 */
public class NativeUnifiedAD {
    public final String posId;
    public final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        if (TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError(5004, "empty posId"));
            return;
        }
        List<NativeUnifiedADData> ads = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            NativeUnifiedADData data = new NativeUnifiedADData();
            data.record = AdRecord.of(posId, i);
            data.title = data.record.title;
            ads.add(data);
        }
        listener.onADLoaded(ads);
    }
}
