/*
 * Base for tracking whether a view is visible. start sets the tracking flag and sends message 0 to
 * a main-thread handler, and subclasses supply the shown, hidden and check callbacks.
 */
package cn.jy.ad.code;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class VisibilityTracker {
    public final View targetView;
    public final Rect visibleRect = new Rect();
    public final Handler handler = new VisibilityHandler(this, Looper.getMainLooper());
    /**
     * Volatile, so a change made on one thread is seen by the handler on the main thread.
     */
    public volatile boolean tracking;
    public boolean visible;

    public VisibilityTracker(View targetView) {
        this.targetView = targetView;
    }

    public static void setVisible(VisibilityTracker tracker, boolean visible) {
        tracker.visible = visible;
    }

    public void start() {
        tracking = true;
        // The first check runs later on the main looper, not inside start.
        handler.sendEmptyMessage(0);
    }

    public abstract void onShown(View view);

    public abstract void onHidden(View view);

    public abstract void onCheck();
}
