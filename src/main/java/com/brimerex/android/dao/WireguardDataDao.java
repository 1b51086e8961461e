/*
 * Room access to stored WireGuard data, where single-row lookups and deletes are matched on
 * server_hostname.
 */
package com.brimerex.android.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brimerex.android.model.WireguardData;

import java.util.List;

@Dao
public interface WireguardDataDao {

    @Query("SELECT * FROM wireguard_data")
    List<WireguardData> getAll();

    /**
     * Null when no row has that hostname.
     */
    @Query("SELECT * FROM wireguard_data WHERE server_hostname = :hostname")
    WireguardData getByHostname(String hostname);

    /**
     * A conflicting row is replaced rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WireguardData wireguardData);

    @Query("DELETE FROM wireguard_data WHERE server_hostname = :hostname")
    void delete(String hostname);

    @Query("DELETE FROM wireguard_data")
    void deleteAll();
}
