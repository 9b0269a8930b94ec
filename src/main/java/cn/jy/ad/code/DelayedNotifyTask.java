package cn.jy.ad.code;

public class DelayedNotifyTask implements Runnable {
  public final ViewLifecycleState owner;

  public DelayedNotifyTask(ViewLifecycleState n80) {
    this.owner = n80;
  }

  @Override
  public void run() {
    ViewLifecycleState adView = this.owner;

    adView.state = -1;

    ViewLifecycleListener lifeCycleListener = adView.listener;
    if (lifeCycleListener != null) {
      lifeCycleListener.onStateReset(adView);
    }

  }
}
