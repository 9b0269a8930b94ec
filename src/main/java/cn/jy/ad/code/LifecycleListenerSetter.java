/*
 * When run, sets a LifecycleLayout's listener. If the layout's state is already 1 and the listener
 * is not null, it calls postAttach on that listener at once with the layout.
 */
package cn.jy.ad.code;

public class LifecycleListenerSetter implements Runnable {
    public final LifecycleLayout layout;
    public final ViewLifecycleListener listener;

    public LifecycleListenerSetter(LifecycleLayout layout, ViewLifecycleListener listener) {
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public void run() {
        layout.lifeCycleListener = listener;
        if (layout.state == 1 && listener != null) {
            listener.postAttach(layout);
        }
    }
}
