package cn.jy.ad.code;

public class StateSetTask implements Runnable {
    public final AdContainerView task;

    public StateSetTask(AdContainerView task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.state = 1;
        ViewLifeCycleListener listener = task.lifeCycleListener;
        if (listener != null) {
            listener.postAttach(task);
        }
    }
}
