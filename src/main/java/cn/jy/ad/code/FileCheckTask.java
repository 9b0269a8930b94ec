package cn.jy.ad.code;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;

/**
 * 校验广告素材的完整性
 */
public class FileCheckTask extends AsyncTask {

    public final FileCheckCallback callback;

    public FileCheckTask(FileCheckCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Object... params) {
        try {
            Context context = (Context) params[0];
            AdItem adItem = (AdItem) params[1];
            String sourceUrl = adItem.primaryKey;

            File videoFile = FileCache.getFile(context, adItem.sourceId, sourceUrl);
            if (videoFile == null) {
                return null;
            }

            String md5 = CommonUtils.md5(videoFile);
            if (sourceUrl.equals(md5)) {
                return adItem;
            } else {
                videoFile.delete();
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        try {
            if (result != null) {
                if (result instanceof AdItem) {
                    AdItem adItem = (AdItem) result;
                    int adType = adItem.adType;

                    if (callback != null) {
                        callback.onChecked(adType, 2);
                    }
                }
            }
        } catch (Throwable ignore) {
        }
    }
}
