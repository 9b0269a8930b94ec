/*
 * Runs storage work on the given looper: message 3 asks the repository to handle an update and
 * message 4 deletes every row of the tk table; other codes and any exception are ignored.
 */
package cn.jy.ad.code;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {

    public final StorageWorker owner;

    public MessageHandler(StorageWorker owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            int what = msg.what;
            if (what == 3) {
                StorageRepository.handleUpdate(owner.repository);
            } else if (what == 4) {
                SQLiteDatabase db = owner.repository.accessor.openHelper.getReadableDatabase();
                // A null where clause makes delete remove all rows.
                db.delete("tk", null, null);
            }
        } catch (Exception e) {
        }
    }
}
