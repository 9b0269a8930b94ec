/*
 * Looks up a cached file at cacheDir/sourceId/key and returns it only if it already exists,
 * otherwise null.
 */
package cn.jy.ad.code;

import android.content.Context;

import java.io.File;

public class FileCache {

    public static File getFile(Context context, String sourceId, String key) {
        File file = new File(new File(context.getCacheDir(), sourceId), key);
        return file.exists() ? file : null;
    }
}
