/*
 * Forwards click and show from a TTDrawFeedAd to the owner's listener, passing the adapter as the
 * ad.
 */
package cn.jy.ad.code;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

public class DrawVideoListenerAdapter implements TTDrawFeedAd.DrawVideoListener {
    public final TTDrawAdapter adapter;

    public DrawVideoListenerAdapter(TTDrawAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The owner's listener must also implement DrawEventListener, as DrawAdCallback does; any
        // other listener type throws ClassCastException here.
        DrawEventListener listener = (DrawEventListener) adapter.owner.listener;
        if (listener != null) {
            listener.onAdClicked(adapter, view);
        }
    }

    @Override
    public void onShow() {
        DrawEventListener listener = (DrawEventListener) adapter.owner.listener;
        if (listener != null) {
            listener.onAdShow(adapter);
        }
    }
}
