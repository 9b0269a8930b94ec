/*
 * Runnable that sets the layout's state to -1, then reports the layout as clicked to its lifecycle
 * listener, if one is set.
 */
package cn.jy.ad.code;

public class StateResetTask implements Runnable {
    public final LifecycleLayout layout;

    public StateResetTask(LifecycleLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.state = -1;
        ViewLifecycleListener listener = layout.lifeCycleListener;
        if (listener != null) {
            listener.onClickView(layout);
        }
    }
}
