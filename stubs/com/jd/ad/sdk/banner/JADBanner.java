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

    /**
     * Succeeds at once with no ad request and renders a blank View, which reports exposure when it
     * is attached.
     */
    public void loadAd(JADBannerListener listener) {
        if (slotId == null || slotId.isEmpty()) {
            listener.onLoadFailure(-1, "empty slot id");
            return;
        }
        listener.onLoadSuccess();
        View view = new View(context);
        view.setOnClickListener(v -> listener.onClick());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onExposure();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onRenderSuccess(view);
    }
}
