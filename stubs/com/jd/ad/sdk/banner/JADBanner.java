// Stand-in for the JD ad SDK.
package com.jd.ad.sdk.banner;

import android.content.Context;
import android.view.View;

public class JADBanner {
    public final Context context;
    public final String slotId;

    public JADBanner(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public void loadAd(JADBannerListener listener) {
        if (slotId == null || slotId.isEmpty()) {
            listener.onLoadFailure(-1, "empty slot id");
            return;
        }
        listener.onLoadSuccess();
        listener.onRenderSuccess(new View(context));
        listener.onExposure();
    }
}
