/*
 * Singleton over a private SQLite database with one key-value table. init must run first: until
 * the database is open, readAll returns an empty map and put does nothing. Every method is
 * synchronized on the instance.
 */
package cn.jy.ad.code;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public class DbHelper {
    public static final DbHelper instance = new DbHelper();
    public SQLiteDatabase db;

    public synchronized void init(Context context) {
        // The database opens only once; later calls keep the first database, even if given another
        // context.
        if (db == null) {
            db = context.openOrCreateDatabase("jy_ad.db", Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS cache (k TEXT PRIMARY KEY, v TEXT)");
        }
    }

    public synchronized Map<String, String> readAll() {
        Map<String, String> map = new HashMap<>();
        if (db != null) {
            try (Cursor cursor = db.rawQuery("SELECT k, v FROM cache", null)) {
                while (cursor.moveToNext()) {
                    map.put(cursor.getString(0), cursor.getString(1));
                }
            }
        }
        return map;
    }

    public synchronized void put(String key, String value) {
        if (db != null) {
            ContentValues values = new ContentValues();
            values.put("k", key);
            values.put("v", value);
            // Replace-on-conflict makes put an upsert, so an existing key has its value
            // overwritten.
            db.insertWithOnConflict("cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
