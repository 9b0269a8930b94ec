/*
 * Keeps a SQLite table of pending URLs in jy_tk.db and retries them. handleUpdate sends each
 * stored URL and deletes its row once a request returns 200. It opens a writable database and
 * performs network requests, so on Android it cannot run on the main thread.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StorageRepository {
    public final Accessor accessor;

    public StorageRepository(Context context) {
        this.accessor = new Accessor(context);
    }

    public static class Accessor {
        public final SQLiteOpenHelper openHelper;

        public Accessor(Context context) {
            // Schema version 1. onUpgrade does nothing, so raising the version would keep the old
            // table unchanged.
            openHelper = new SQLiteOpenHelper(context, "jy_tk.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // The id column uses AUTOINCREMENT, so SQLite never reuses the id of a deleted
                    // row.
                    db.execSQL("CREATE TABLE IF NOT EXISTS tk (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    public static void handleUpdate(StorageRepository repository) {
        SQLiteDatabase db = repository.accessor.openHelper.getWritableDatabase();
        try (Cursor cursor = db.query("tk", new String[]{"id", "url"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // Each row's failure is swallowed, so a bad URL or network error does not stop the
                // loop and leaves that row for a later pass. Rows whose response is not 200 are
                // kept as well.
                try {
                    if (HttpClient.send(cursor.getString(1), null, 0, 0).statusCode == 200) {
                        db.delete("tk", "id=?", new String[]{String.valueOf(cursor.getLong(0))});
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
