/*
 * Detaches a LifecycleLayout by removing its lifecycle listener and setting its state to -1.
 */
package cn.jy.ad.code;

public class ContainerDetachTask implements Runnable {
    public final LifecycleLayout layout;

    public ContainerDetachTask(LifecycleLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.lifeCycleListener = null;
        layout.state = -1;
    }
}
