package cn.jy.ad.code;

/** 通知任务监听器任务已结束 */
public class TaskFailureNotifier implements Runnable {
  public final FileDownloadTask task;
  public final TaskEndReason error;
  public final Exception exception;

  public TaskFailureNotifier(CallbackDispatcher core, FileDownloadTask task, TaskEndReason error, Exception exception) {
    this.task = task;
    this.error = error;
    this.exception = exception;
  }

  @Override
  public void run() {
    task.listener.onTaskEnd(task, error, exception);
  }
}
