/*
 * Wires the configuration-middleware network stack into Dagger: an endpoint string and a header
 * interceptor feed one OkHttpClient, and Retrofit combines them into a ConfigMiddlewareApi.
 * Qualifier annotations route each piece, so provideApiMiddleware receives the endpoint and client
 * only through @ConfigMiddlewareEndpoint and @ConfigMiddlewareOkHttpClient. The client and
 * endpoint are singletons, while the interceptor and the API object are unscoped and are rebuilt
 * whenever Dagger needs a new one. Any ApiError in a response body is parsed by a lenient Gson
 * instance as a ConfigurationMiddlewareError.
 */
package com.norvevex.mcdonalds.configuration_ui.di

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.norvevex.mcdonalds.configuration_ui.api_domain.api_errors.ConfigurationMiddlewareError
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigMiddlewareEndpoint
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigMiddlewareHeader
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigMiddlewareOkHttpClient
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigurationMiddlewareApi
import com.norvevex.mcdonalds.configuration_ui.services.ConfigMiddlewareApi
import com.norvevex.mcdonalds.configuration_ui.services.Headers
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import dagger.Module
import dagger.Provides
import java.lang.reflect.Type
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ConfigNetworkModule {

    /**
     * Singleton scope makes every ConfigMiddlewareApi built by the component share this one client
     * and its connection pool.
     */
    @Provides
    @Singleton
    @ConfigMiddlewareOkHttpClient
    fun provideOkHttpClient(
        @ConfigMiddlewareHeader headers: Interceptor
    ): OkHttpClient {
        val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        val builder = OkHttpClient.Builder()
        // Added as an application interceptor, so the headers are written once per call and the
        // interceptor sees the final response, including its Set-Cookie header.
        builder.addInterceptor(headers)
        return builder.build()
    }

    /**
     * The arguments are positional: the provideXAppSdk result becomes Headers.appVersion and "2"
     * becomes Headers.apiVersion.
     */
    @Provides
    @ConfigMiddlewareHeader
    fun provideMiddlewareHeadersInterceptor(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource
    ): Interceptor =
        Headers(
            provideXAppSdk("3.19.1", "ANDROID_"),
            "2",
            preferences,
            authDatabaseDataSource
        )

    /**
     * Unscoped, so each injection builds a new Retrofit and Gson but reuses the singleton client;
     * Retrofit rejects a base URL whose path lacks a trailing slash, so the endpoint must end in
     * one.
     */
    @Provides
    @ConfigurationMiddlewareApi
    fun provideApiMiddleware(
        @ConfigMiddlewareEndpoint endpoint: String,
        @ConfigMiddlewareOkHttpClient okClient: OkHttpClient
    ): ConfigMiddlewareApi = Retrofit.Builder()
        .baseUrl(endpoint)
        .client(okClient)
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapter(ApiError::class.java, ApiErrorJsonDeserializer())
                    .setLenient()
                    .create()
            )
        )
        .build()
        .create(ConfigMiddlewareApi::class.java)

    @ConfigMiddlewareEndpoint
    @Provides
    @Singleton
    fun provideMiddlewareEndpoint(): String = backendUrl("https://config-api.example/")

    /**
     * Gson uses this for every ApiError target: the JSON is read as ConfigurationMiddlewareError,
     * and a JsonParseException or a null context yields null instead of failing the whole response
     * conversion.
     */
    class ApiErrorJsonDeserializer : JsonDeserializer<ApiError> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ApiError? {
            return try {
                context?.deserialize<ConfigurationMiddlewareError>(
                    json,
                    ConfigurationMiddlewareError::class.java
                )
            } catch (exception: JsonParseException) {
                null
            }
        }
    }
}
