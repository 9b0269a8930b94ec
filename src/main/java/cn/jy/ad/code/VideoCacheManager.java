/*
 * Caches ad videos in the temp directory. preload downloads on the IO pool, path returns the
 * cached file when present, and cancel stops a pending download.
 */
package cn.jy.ad.code;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Future;

public class VideoCacheManager {
    public static final VideoCacheManager instance = new VideoCacheManager();

    public File file(String url) {
        // The file name comes from the URL's hash in hex, so equal URLs share a file. For example,
        // hash 255 gives video_ff and -1 gives video_ffffffff.
        return new File(System.getProperty("java.io.tmpdir"), "video_" + Integer.toHexString(url.hashCode()));
    }

    public String path(String url) {
        File f = file(url);
        // Falls back to the remote URL until a complete file exists.
        return f.exists() ? f.getPath() : url;
    }

    public Future preload(int type, String url, VideoCacheCallback callback) {
        return ThreadPools.io().submit(() -> {
            File f = file(url);
            // Writing to a .part file and renaming it at the end means the final name only appears
            // for a finished download.
            File part = new File(f.getPath() + ".part");
            boolean ok = f.exists();
            if (!ok) {
                try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    ok = part.renameTo(f);
                } catch (Exception e) {
                    part.delete();
                }
            }
            // Runs on the IO thread, with true if the file was already cached or was just saved.
            if (callback != null) {
                callback.onCached(ok);
            }
        });
    }

    public void cancel(Future task) {
        if (task != null) {
            task.cancel(true);
        }
    }
}
