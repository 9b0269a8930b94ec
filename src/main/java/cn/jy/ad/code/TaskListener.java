package cn.jy.ad.code;

import java.util.Map;

/** 任务监听器接口 */
public interface TaskListener {
  void onTaskStart(FileDownloadTask task);

  void onConnectEnd(FileDownloadTask task, int blockIndex, int responseCode, Map headers);

  void onFetchStart(FileDownloadTask task, int blockIndex, long length);

  void onConnectStart(FileDownloadTask task, int blockIndex, Map headers);

  /** 任务结束 */
  void onTaskEnd(FileDownloadTask task, TaskEndReason reason, Exception e);

  void onDownloadFromBreakpoint(FileDownloadTask task, ResumeInfo info);

  void onDownloadFromBeginning(FileDownloadTask task, ResumeInfo info, RestartReason reason);

  void onConnectTrialStart(FileDownloadTask task, Map headers);

  void onFetchProgress(FileDownloadTask task, int blockIndex, long length);

  void onConnectTrialEnd(FileDownloadTask task, int responseCode, Map headers);

  void onFetchEnd(FileDownloadTask task, int blockIndex, long length);
}
