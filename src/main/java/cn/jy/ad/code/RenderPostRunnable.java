/*
 * A Runnable that renders the adapter's ttAd into the captured view when it runs, so the render
 * can be deferred.
 */
package cn.jy.ad.code;

import android.view.View;

public class RenderPostRunnable implements Runnable {
    public final TTDrawAdapter adapter;
    public final View view;

    public RenderPostRunnable(TTDrawAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void run() {
        adapter.ttAd.render(view);
    }
}
