/*
 * Owns the storage repository and a MessageHandler bound to a new jy-storage HandlerThread, so
 * handled messages run off the caller's thread. The thread is started before its looper is read.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.os.HandlerThread;

public class StorageWorker {
    public final StorageRepository repository;
    public final MessageHandler handler;

    public StorageWorker(Context context) {
        this.repository = new StorageRepository(context);
        HandlerThread thread = new HandlerThread("jy-storage");
        thread.start();
        this.handler = new MessageHandler(this, thread.getLooper());
    }
}
