/*
 * Room access to the server table: the LiveData queries emit again whenever Room sees the table
 * change, while the List and single-row queries return one result per call.
 */
package com.brimerex.android.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.brimerex.android.model.Server;

import java.util.List;

@Dao
public interface ServerDao {

    @Query("SELECT * FROM server")
    List<Server> getAll();

    @Query("SELECT * FROM server")
    LiveData<List<Server>> getAllLive();

    /**
     * Null when no row has that server_id.
     */
    @Query("SELECT * FROM server WHERE server_id = :serverId")
    Server getById(String serverId);

    @Query("SELECT * FROM server WHERE favourite = 1")
    LiveData<List<Server>> getFavouritesLive();

    /**
     * Servers connected to before (date set and not the epoch), newest first.
     */
    @Query("SELECT * FROM server WHERE date_connected > 0 ORDER BY date_connected DESC LIMIT :maxSize")
    List<Server> getRecentlyConnected(int maxSize);

    /**
     * A row that conflicts on a key is replaced by the new one instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Server> servers);

    /**
     * Matches the row by primary key; a server not stored is left out and nothing is written.
     */
    @Update
    void update(Server server);

    @Query("DELETE FROM server")
    void deleteAll();
}
