package cn.jy.ad.code;

public class DelayedNotifyTask implements Runnable {
  public final LifecycleLayout owner;

  public DelayedNotifyTask(LifecycleLayout layout) {
    this.owner = layout;
  }

  @Override
  public void run() {
    LifecycleLayout adView = this.owner;

    adView.state = -1;

    ViewLifecycleListener lifeCycleListener = adView.lifeCycleListener;
    if (lifeCycleListener != null) {
      lifeCycleListener.onStateReset(adView);
    }

  }
}
