/*
 * Runnable that sets the layout's state to 1, then asks its lifecycle listener, if one is set, to
 * post an attach check for the layout.
 */
package cn.jy.ad.code;

public class StateSetTask implements Runnable {
    public final LifecycleLayout layout;

    public StateSetTask(LifecycleLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.state = 1;
        ViewLifecycleListener listener = layout.lifeCycleListener;
        if (listener != null) {
            listener.postAttach(layout);
        }
    }
}
