// Stand-in for Firebase datatransport SQLiteEventStore (invented name); no job of the app reaches it.
package app.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.metrics.Reason;
import app.readers.Reader;

public abstract class EventStore {
    public Clock clock;
    public Config config;

    public abstract SQLiteDatabase openDb();

    public abstract void recordDropped(int count, Reason reason, String transportName);

    public abstract Object list(Object mapper);

    public static Object query(Cursor cursor, Reader reader) {
        try {
            return reader.invoke(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The store's clock. */
    public interface Clock {
        long now();
    }

    /** The store's settings. */
    public static class Config {
        public long retentionMs;
    }
}
