package cn.jy.ad.code;

public class DelayedDisposeTask implements Runnable {
  public final AdDisplayController target;

  public DelayedDisposeTask(AdDisplayController target) {
    this.target = target;
  }

  @Override
  public void run() {
    if (!target.dismissed && !target.destroyed) {
      AdDisplayController.setDelayed(target,false);
      target.dispose(true);
    }
  }
}
