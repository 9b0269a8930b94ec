// Stand-in for the JD ad SDK.
package com.jd.ad.sdk.imp;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

public class JadSplash {
    public final Context context;
    public final String slotId;
    public final JadListener listener;
    public View view;

    public JadSplash(Context context, String slotId, JadListener listener) {
        this.context = context;
        this.slotId = slotId;
        this.listener = listener;
    }

    /**
     * Loads at once with no ad request and renders a blank View; attaching it reports exposure,
     * then dismissal 5000 ms later.
     */
    public void loadAd() {
        if (TextUtils.isEmpty(slotId)) {
            listener.onAdLoadFailed(-1, "slot id is empty");
            return;
        }
        listener.onAdLoadSuccess();
        view = new View(context);
        view.setOnClickListener(v -> listener.onAdClicked());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdExposure();
                v.postDelayed(listener::onAdDismissed, 5000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onAdRenderSuccess(view);
    }

    public View getView() {
        return view;
    }
}
