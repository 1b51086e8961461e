/*
 * Room entity for the server table, keyed by serverId. Tags and the connection date go through
 * Converters as JSON text and epoch milliseconds. Equality and hash use the id only, so a freshly
 * synced copy with a new load or hostname equals the stored one and is found by it in sets and
 * maps.
 */
package com.brimerex.android.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;
import java.util.Locale;

/**
 * A VPN server as synced from the API. Two servers are equal when their ids are; favourite and
 * dateConnected are local state kept across syncs.
 */
@Entity(tableName = "server")
public class Server {

    /**
     * Defaults to an empty string so the non-null primary key holds even before setServerId is
     * called.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "server_id")
    private String serverId = "";

    @ColumnInfo(name = "hostname")
    private String hostname;

    @ColumnInfo(name = "ip_address")
    private String ipAddress;

    @ColumnInfo(name = "server_number")
    private Integer serverNumber;

    /** Load in percent. */
    @ColumnInfo(name = "load")
    private Double load;

    /**
     * Stored as one TEXT column of JSON; null tags give a null column.
     */
    @ColumnInfo(name = "tags")
    private ServerTags tags;

    /** Last connection time; null or the epoch means never connected. */
    @ColumnInfo(name = "date_connected")
    private Date dateConnected;

    /**
     * A primitive, so the column is NOT NULL and a new Server starts as not favourite.
     */
    @ColumnInfo(name = "favourite")
    private boolean favourite;

    public Server() { }

    @NonNull
    public String getServerId() {
        return serverId;
    }

    public void setServerId(@NonNull String serverId) {
        this.serverId = serverId;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Integer getServerNumber() {
        return serverNumber;
    }

    public void setServerNumber(Integer serverNumber) {
        this.serverNumber = serverNumber;
    }

    /**
     * The server number padded to two digits, e.g. 7 gives "07".
     */
    public String getFormattedServerNumber() {
        // Locale.ROOT keeps ASCII digits whatever the device locale; numbers of three or more
        // digits are not cut, e.g. 123 gives "123".
        return String.format(Locale.ROOT, "%02d", serverNumber);
    }

    public Double getLoad() {
        return load;
    }

    public void setLoad(Double load) {
        this.load = load;
    }

    public ServerTags getTags() {
        return tags;
    }

    public void setTags(ServerTags tags) {
        this.tags = tags;
    }

    public Date getDateConnected() {
        return dateConnected;
    }

    public void setDateConnected(Date dateConnected) {
        this.dateConnected = dateConnected;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Relies on serverId being non-null, as its default value and the setter's annotation
        // require.
        return serverId.equals(((Server) o).serverId);
    }

    @Override
    public int hashCode() {
        return serverId.hashCode();
    }
}
