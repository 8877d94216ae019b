/*
 * Declares the Room database with one entity, CacheEntity, at schema version 2, without exporting
 * the schema.
 */
package vip.qqf.clean_lib.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.CacheEntity;

@Database(
        entities = { CacheEntity.class },
        version = 2,
        exportSchema = false
)
public abstract class PathDatabase extends RoomDatabase {
}
