/*
 * Builds the Retrofit client for WireguardApiClient, rooted at the API base URL plus
 * "wireguardapi/", with 5-second connect, read and write timeouts.
 */
package com.brimerex.android.ws.factory;

import com.brimerex.android.BuildConfig;
import com.brimerex.android.ws.client.WireguardApiClient;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class WireguardApiClientFactory {

    public WireguardApiClient create() {
        // The pool keeps zero idle connections, so no connection is held for reuse after a call.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(0, 10, TimeUnit.SECONDS))
                .build();

        // Scalars is registered before Jackson, so String and primitive bodies are handled as
        // plain text and all other types go to Jackson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.API_BASE_URL + "wireguardapi/")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create())
                .build();

        return retrofit.create(WireguardApiClient.class);
    }

}
