/*
 * Keeps one process-wide Room database stored in the file "filepath.db" and exposes its single DAO
 * for the `cache` table.
 */
package vip.qqf.system.junk.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import feature.cleaner.junk.path.cache.CacheDao;
import feature.cleaner.junk.path.cache.CachePath;

@Database(entities = CachePath.class, exportSchema = false, version = 2)
public abstract class PathDatabase extends RoomDatabase {

    public volatile static PathDatabase instance;

    /**
     * Uses double-checked locking on the class with the volatile field, so concurrent first
     * callers build only one database. The application context is passed to Room so the database
     * does not keep the caller's context alive.
     */
    public static PathDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PathDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            PathDatabase.class, "filepath.db").build();
                }
            }
        }
        return instance;
    }

    public abstract CacheDao getCacheDao();
}
