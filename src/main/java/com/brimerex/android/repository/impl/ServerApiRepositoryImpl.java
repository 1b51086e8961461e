/*
 * Fetches the backend's server list and turns it into Server models. Each call builds a fresh
 * client from the factory and blocks until the answer arrives. A refused answer becomes an
 * IOException naming the HTTP code, e.g. "Server list refused with 503". ServerRepositoryImpl logs
 * that exception and keeps its stored list.
 */
package com.brimerex.android.repository.impl;

import com.brimerex.android.model.Server;
import com.brimerex.android.repository.ServerApiRepository;
import com.brimerex.android.ws.converter.ServerDataConverter;
import com.brimerex.android.ws.converter.impl.ApiServerDataConverter;
import com.brimerex.android.ws.dto.ServerDto;
import com.brimerex.android.ws.factory.ApiClientFactory;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class ServerApiRepositoryImpl implements ServerApiRepository {

    private final ApiClientFactory apiClientFactory;
    /**
     * Built here rather than injected. It turns the list of ServerDto into the Server list that is
     * returned.
     */
    private final ServerDataConverter serverDataConverter = new ApiServerDataConverter();

    public ServerApiRepositoryImpl(ApiClientFactory apiClientFactory) {
        this.apiClientFactory = apiClientFactory;
    }

    /**
     * The backend's server list; synchronous, so never on the main thread.
     */
    @Override
    public List<Server> fetchServers() throws IOException {
        Response<List<ServerDto>> response = apiClientFactory.create().getServers().execute();
        if (!response.isSuccessful()) {
            throw new IOException("Server list refused with " + response.code());
        }
        return serverDataConverter.convert(response.body());
    }
}
