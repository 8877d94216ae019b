/*
 * Room entity mapped to the table named cache, with no columns declared.
 */
package app.db;

import androidx.room.Entity;

@Entity(tableName = "cache")
public class CacheEntity {
}
