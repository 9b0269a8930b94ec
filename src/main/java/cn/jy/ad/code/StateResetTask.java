package cn.jy.ad.code;

public class StateResetTask implements Runnable {
    public final TrackedView task;

    public StateResetTask(TrackedView task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.state = -1;
        ViewLifeCycleListener listener = task.lifeCycleListener;
        if (listener != null) {
            listener.onClickView(task);
        }
    }
}
