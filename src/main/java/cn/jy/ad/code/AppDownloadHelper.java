/*
 * Ties a NativeAdData to a download task and to click handling. setDownloadListener and
 * createDownloadTask can run in either order, because each one copies the current listener onto
 * the task. handleClick tells the interaction listener first, then calls the download callback
 * when the ad has a download URL.
 */
package cn.jy.ad.code;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;

public class AppDownloadHelper {
    public final NativeAdData adData;
    public final Interaction interaction = new Interaction();
    public FileDownloadTask downloadTask;
    public TaskListener downloadListener;
    public DownloadClickCallback clickCallback;
    public EventTracker eventTracker;
    /**
     * A weak reference, so the helper does not keep the Activity alive; binding null clears it.
     */
    public WeakReference<Activity> activityRef;

    public static class Interaction {
        public AdInteractionListener listener;
    }

    public AppDownloadHelper(NativeAdData adData) {
        this.adData = adData;
    }

    public void setEventTracker(EventTracker recorder) {
        eventTracker = recorder;
    }

    public void setDownloadListener(TaskListener listener) {
        downloadListener = listener;
        // Keeps an existing task in sync; a task created later picks up the listener in
        // createDownloadTask.
        if (downloadTask != null) {
            downloadTask.listener = listener;
        }
    }

    public void bindActivity(Activity activity) {
        activityRef = activity != null ? new WeakReference<>(activity) : null;
    }

    /**
     * Replaces any earlier task reference with a new one built from the URL and package name.
     */
    public void createDownloadTask(String url, String packageName) {
        downloadTask = new FileDownloadTask(url, packageName);
        downloadTask.listener = downloadListener;
    }

    public void handleClick(View view, TouchRecord record) {
        if (interaction.listener != null) {
            interaction.listener.onAdClicked();
        }
        // Fires only when a callback is set and the ad data has a non-empty downloadUrl; the view
        // and touch record are not read here.
        if (clickCallback != null && adData != null && !TextUtils.isEmpty(adData.downloadUrl)) {
            clickCallback.onDownloadClick();
        }
    }
}
