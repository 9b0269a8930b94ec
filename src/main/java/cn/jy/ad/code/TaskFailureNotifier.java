package cn.jy.ad.code;

/** 通知任务监听器任务已结束 */
public class TaskFailureNotifier implements Runnable {
  public final FileDownloadTask task;
  public final TaskEndReason reason;
  public final Exception exception;

  public TaskFailureNotifier(CallbackDispatcher core, FileDownloadTask task, TaskEndReason reason, Exception exception) {
    this.task = task;
    this.reason = reason;
    this.exception = exception;
  }

  @Override
  public void run() {
    task.listener.onTaskEnd(task, reason, exception);
  }
}
