/*
 * Callback pair for a finished app download and a later install, each carrying the file name and
 * the app name.
 */
package cn.jy.ad.code;

public interface AppDownloadListener {
    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
