/*
 * Builds the identity-management network stack as a chain of singletons: the Headers interceptor
 * and a URL-rewriting interceptor feed one OkHttpClient, a Retrofit object wraps it with a lenient
 * Gson converter and the backendUrl-adjusted endpoint, and IMApiService is generated from that
 * Retrofit. Qualifiers keep these String, Interceptor, OkHttpClient and Retrofit bindings apart
 * from others of the same type. Because the client, Retrofit object and service are singletons,
 * the interceptors and endpoint they were built with stay fixed for the component's life.
 */
package com.torravio.mcdonaldsbr.di.im

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.torravio.mcdonaldsbr.di.annotations.IMEndpoint
import com.torravio.mcdonaldsbr.di.annotations.IMHeadersInterceptor
import com.torravio.mcdonaldsbr.di.annotations.IMLoginInterceptor
import com.torravio.mcdonaldsbr.di.annotations.IMOkHttpClient
import com.torravio.mcdonaldsbr.di.annotations.IMRetrofitObject
import com.torravio.mcdonaldsbr.services.Headers
import com.torravio.mcdonaldsbr.services.im.IMApiService
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Seconds; applied separately to the connect, read and write timeouts.
 */
private const val OKHTTP_CONNECTION_TIME = 30L

@Module
class ImModule {

    @Provides
    @Singleton
    @IMLoginInterceptor
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BODY logs request and response lines, headers and full bodies.
        logging.level = HttpLoggingInterceptor.Level.BODY
        return logging
    }

    @Provides
    @IMHeadersInterceptor
    fun provideHeadersInterceptor(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource,
    ): Interceptor {
        // The Headers instance is unscoped, but the singleton client keeps the one it was built
        // with, so it serves every call.
        return Headers(
            appVersion = provideXAppSdk("3.17.0", "ANDROID_"),
            apiVersion = "2",
            preferences = preferences,
            authDatabaseDataSource = authDatabaseDataSource,
        )
    }

    @Provides
    @Singleton
    @IMOkHttpClient
    fun provideOkClient(
        @IMHeadersInterceptor headersInterceptor: Interceptor,
        @IMLoginInterceptor loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        // The logging interceptor is injected but never attached.
        val builder = OkHttpClient.Builder().apply {
            // Application interceptors run in the order added, so Headers sees each request before
            // its URL is rewritten below.
            addInterceptor(headersInterceptor)
            // The older calls' absolute URLs come from the country configuration; the setting backend.url points them at
            // another server, as user_ui's ImNetworkModule does.
            addInterceptor { chain ->
                chain.request().let { chain.proceed(it.newBuilder().url(backendUrl(it.url.toString())).build()) }
            }
            connectTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
            readTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
            writeTimeout(OKHTTP_CONNECTION_TIME, TimeUnit.SECONDS)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    @IMRetrofitObject
    fun provideIMRetrofitObject(
        @IMEndpoint endpoint: String,
        @IMOkHttpClient okClient: OkHttpClient,
    ): Retrofit {
        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings.
        val gson = GsonBuilder().setLenient().create()

        // Retrofit rejects a base URL whose path lacks a trailing '/', so the endpoint from
        // backendUrl must keep it.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    fun provideIMApiService(@IMRetrofitObject retrofit: Retrofit): IMApiService =
        retrofit.create(IMApiService::class.java)

    /**
     * Relative service paths resolve against this URL, and the client's interceptor then passes
     * each resulting full URL through backendUrl again.
     */
    @Provides
    @IMEndpoint
    @Singleton
    fun provideEndpoint(): String = backendUrl("https://identity.example/")
}
