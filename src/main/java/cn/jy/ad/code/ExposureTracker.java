/*
 * Calls a listener once its view is shown. The first check runs on the main thread right after
 * start, and further checks follow every 500 ms while the view stays hidden. A set paused flag
 * makes each pending check return without scheduling another.
 */
package cn.jy.ad.code;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ExposureTracker implements Runnable {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final View view;
    public boolean started;
    public boolean paused;
    public Runnable listener;

    public ExposureTracker(View view, Runnable listener) {
        this.view = view;
        this.listener = listener;
    }

    public void start() {
        started = true;
        handler.post(this);
    }

    @Override
    public void run() {
        if (!started || paused) {
            return;
        }
        if (view.isShown()) {
            // Cleared before the callback, so any later queued check returns at once and the
            // listener fires at most once per start.
            started = false;
            if (listener != null) {
                listener.run();
            }
        } else {
            handler.postDelayed(this, 500);
        }
    }
}
