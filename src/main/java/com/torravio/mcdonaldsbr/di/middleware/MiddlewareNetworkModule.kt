/*
 * Wires the middleware HTTP stack for Dagger. It provides a singleton base URL from backendUrl, an
 * unscoped Headers interceptor, a singleton OkHttpClient carrying that interceptor, and a
 * Retrofit-created ApiMiddleware built from both. Qualifier annotations keep these String,
 * Interceptor and OkHttpClient bindings apart from others of the same type. Because the client is
 * a singleton, it holds on to the single Headers instance injected when the client is first built.
 */
package com.torravio.mcdonaldsbr.di.middleware

import com.torravio.mcdonaldsbr.di.annotations.ApiMiddleware
import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.response_mdw.deserializer.ApiMiddlewareErrorJsonDeserializer
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
import com.torravio.mcdonaldsbr.di.annotations.MiddlewareEndpoint
import com.torravio.mcdonaldsbr.di.annotations.MiddlewareHeader
import com.torravio.mcdonaldsbr.di.annotations.MiddlewareOkHttpClient
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.torravio.mcdonaldsbr.services.Headers

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl

@Module
internal class MiddlewareNetworkModule {

    /**
     * Retrofit's baseUrl rejects a URL whose path does not end with a slash, so whatever
     * backendUrl returns must keep the trailing slash.
     */
    @MiddlewareEndpoint
    @Provides
    @Singleton
    fun provideMiddlewareEndpoint(): String = backendUrl("https://middleware-api.example/")

    /**
     * Unscoped: each injection builds a new Headers, which reads the session country on every
     * request and keeps the session cookie of each response.
     */
    @MiddlewareHeader
    @Provides
    fun provideMiddlewareHeadersInterceptor(
        preferencesHandler: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource
    ): Interceptor = Headers(
        provideXAppSdk("3.19.1", "ANDROID_"),
        "2",
        preferencesHandler,
        authDatabaseDataSource
    )

    /**
     * Singleton, so every middleware call shares one client and its connection pool.
     */
    @MiddlewareOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(@MiddlewareHeader headers: Interceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headers)
            .build()

    /**
     * This provider is unscoped, so each injection builds a new Retrofit instance and service
     * proxy, though all of them share the singleton client.
     */
    @ApiMiddleware
    @Provides
    fun provideApiMiddleware(
        @MiddlewareEndpoint endpoint: String,
        @MiddlewareOkHttpClient okClient: OkHttpClient
    ): com.torravio.mcdonaldsbr.services.middleware.ApiMiddleware {

        // Gson parses any ApiError value through ApiMiddlewareErrorJsonDeserializer. Lenient mode
        // makes it accept non-standard JSON, such as unquoted names or single-quoted strings,
        // instead of failing.
        val middleware = Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(
                            ApiError::class.java,
                            ApiMiddlewareErrorJsonDeserializer()
                        )
                        .setLenient()
                        .create()
                )
            )
            .build()
            .create(com.torravio.mcdonaldsbr.services.middleware.ApiMiddleware::class.java)

        return middleware
    }
}
