package cn.jy.ad.code;

public class StateSetTask implements Runnable {
    public final LifecycleLayout task;

    public StateSetTask(LifecycleLayout task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.state = 1;
        ViewLifecycleListener listener = task.lifeCycleListener;
        if (listener != null) {
            listener.postAttach(task);
        }
    }
}
