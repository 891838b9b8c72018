// Stand-in for Google datatransport (the served build names these members otherwise): only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Events waiting to be sent, in the tables transport_contexts (_id, backend_name) and events
 * (_id, context_id, timestamp_ms). An event older than seven days has expired.
 */
public class SQLiteEventStore implements EventStore {

    /** A step run on the store's database. */
    public interface a_2<T, U> {
        U apply(T t);
    }

    static final long MAX_EVENT_AGE_MS = 7L * 24 * 60 * 60 * 1000;

    private final SQLiteOpenHelper helper;

    public SQLiteEventStore(Context context) {
        helper = new SQLiteOpenHelper(context, "datatransport_events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, timestamp_ms INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The store's database. */
    public SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }

    /** The id of the context's row in transport_contexts, or null when it has none. */
    public Long b(SQLiteDatabase db, TransportContext transportContext) {
        // This matches on backend_name only; the real store also matches the context's priority
        // and extras.
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?",
                new String[]{transportContext.getBackendName()});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public int cleanUp() {
        return a().delete("events", "timestamp_ms < ?",
                new String[]{String.valueOf(System.currentTimeMillis() - MAX_EVENT_AGE_MS)});
    }
}
