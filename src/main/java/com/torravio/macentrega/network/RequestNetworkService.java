package com.torravio.macentrega.network;

import com.norvevex.mcdonalds.core_ui.handlers.BackendUrlKt;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the services that talk to a fixed host outside the gateway: builds the Retrofit client
 * of an interface for a base URL (which the debug setting backend.url points at another server), with JSON
 * bodies and the calls logged.
 */
public class RequestNetworkService {

    protected <T> T getClient(String baseUrl, Class<T> service) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC level logs only request lines and response codes, without headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).build();
        return new Retrofit.Builder()
                .baseUrl(BackendUrlKt.backendUrl(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
