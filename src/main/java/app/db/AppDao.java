/*
 * Room data-access interface that declares no queries.
 */
package app.db;

import androidx.room.Dao;

@Dao
public interface AppDao {

}
