/*
 * Fetches the server list; failures to fetch are thrown as IOException.
 */
package com.brimerex.android.repository;

import com.brimerex.android.model.Server;

import java.io.IOException;
import java.util.List;

public interface ServerApiRepository {
    List<Server> fetchServers() throws IOException;
}
