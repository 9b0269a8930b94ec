package cn.jy.ad.code;

public class StateResetTask implements Runnable {
    public final LifecycleLayout task;

    public StateResetTask(LifecycleLayout task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.state = -1;
        ViewLifecycleListener listener = task.lifeCycleListener;
        if (listener != null) {
            listener.onClickView(task);
        }
    }
}
