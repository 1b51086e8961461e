package com.brimerex.android.repository;

import com.brimerex.android.model.Server;
import com.brimerex.android.model.WireguardData;

import java.io.IOException;
import java.util.List;

public interface WireguardRepository {
    /**
     * The stored peer data for the server, registered with the backend first when there is none.
     */
    WireguardData getOrRegister(Server server) throws IOException;

    List<WireguardData> getAll();

    void delete(String hostname);

    void deleteAll();
}
