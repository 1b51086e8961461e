/*
 * Room entity for the wireguard_data table, one row per server hostname, holding the client's key
 * pair, the server's public key and the tunnel address. All but the hostname are nullable TEXT
 * columns.
 */
package com.brimerex.android.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * WireGuard peer set up for one server: the client's key pair, the server's public key and the
 * tunnel address the server gave the client.
 */
@Entity(tableName = "wireguard_data")
public class WireguardData {

    /**
     * The hostname, not the server id, is the key, so servers sharing a hostname share one row; it
     * defaults to an empty string to satisfy the non-null key.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "server_hostname")
    private String serverHostname = "";

    /**
     * The client's private key, held as text next to its public half.
     */
    @ColumnInfo(name = "private_key")
    private String privateKey;

    @ColumnInfo(name = "public_key")
    private String publicKey;

    @ColumnInfo(name = "server_public_key")
    private String serverPublicKey;

    /** The client's address inside the tunnel. */
    @ColumnInfo(name = "ip_address")
    private String ipAddress;

    public WireguardData() { }

    @NonNull
    public String getServerHostname() {
        return serverHostname;
    }

    public void setServerHostname(@NonNull String serverHostname) {
        this.serverHostname = serverHostname;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getServerPublicKey() {
        return serverPublicKey;
    }

    public void setServerPublicKey(String serverPublicKey) {
        this.serverPublicKey = serverPublicKey;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
