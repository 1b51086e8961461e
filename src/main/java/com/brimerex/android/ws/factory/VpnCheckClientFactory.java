/*
 * Returns a VpnCheckClient proxy over a newly built OkHttpClient; nothing is cached, so each
 * create() call yields an independent client and pool.
 */
package com.brimerex.android.ws.factory;

import com.brimerex.android.BuildConfig;
import com.brimerex.android.ws.client.VpnCheckClient;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class VpnCheckClientFactory {

    public VpnCheckClient create() {
        // No idle connections are kept, so a later check opens a new connection rather than
        // reusing an earlier one; each stage times out after 5 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(0, 10, TimeUnit.SECONDS))
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.API_BASE_URL + "api/")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create())
                .build();

        return retrofit.create(VpnCheckClient.class);
    }

}
