/*
 * Builds the Retrofit API for the configuration middleware service from its own endpoint, header
 * interceptor and OkHttpClient, each bound under a configuration-specific qualifier. Dagger chains
 * them: preferences and the auth database feed ConfigMiddlewareHeader, that interceptor goes into
 * a singleton OkHttpClient, and the client plus the endpoint go into Retrofit. Unlike the
 * ecommerce module, both inputs of the API provider come from this module.
 */
package com.norvevex.mcdonalds.configuration_ui.di

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigMiddlewareEndpoint
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigMiddlewareOkHttpClient
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigurationMiddlewareApi
import com.norvevex.mcdonalds.configuration_ui.services.ConfigMiddlewareApi
import com.norvevex.mcdonalds.configuration_ui.services.ConfigMiddlewareHeader
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.response_mdw.deserializer.ApiMiddlewareErrorJsonDeserializer
import dagger.Module
import dagger.Provides
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl

@Module
class ConfigMiddlewareNetworkModule {
    
    /**
     * This binding is unscoped, so each injection builds a new Gson and Retrofit, though all of
     * them share the singleton client. Retrofit rejects a base URL that does not end in '/'.
     */
    @ConfigurationMiddlewareApi
    @Provides
    fun provideApiMiddleware(
        @ConfigMiddlewareEndpoint
        endpoint: String,
        @ConfigMiddlewareOkHttpClient
        okClient: OkHttpClient
    ): ConfigMiddlewareApi {
        
        // ApiError bodies are decoded by the middleware error deserializer, and lenient mode
        // tolerates loosely formed JSON.
        val gson = GsonBuilder()
            .registerTypeAdapter(ApiError::class.java, ApiMiddlewareErrorJsonDeserializer())
            .setLenient()
            .create()
        
        // Only the Gson converter is registered, unlike the ecommerce API, which also adds
        // EnumConverterFactory. Gson therefore handles both request and response bodies.
        return Retrofit.Builder().baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(ConfigMiddlewareApi::class.java)
    }

    /**
     * The configuration's own middleware endpoint, headers and client, under its own qualifiers:
     * the shared middleware bindings come from response_mdw's EndpointsModule, HeadersModule and
     * ClientsModule.
     */
    @ConfigMiddlewareEndpoint
    @Provides
    @Singleton
    fun provideMiddlewareEndpoint(): String = backendUrl("https://config-api.example/")

    /**
     * App version, API version, country, language and token headers of every middleware request.
     */
    @com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigMiddlewareHeader
    @Provides
    fun provideMiddlewareHeadersInterceptor(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource
    ): Interceptor = ConfigMiddlewareHeader(
        provideXAppSdk("3.19.1", "ANDROID_"),
        "2",
        preferences,
        authDatabaseDataSource
    )

    /**
     * The header qualifier is written with its full package because the imported
     * ConfigMiddlewareHeader already names the interceptor class from services, and an annotation
     * with the same simple name would clash with it.
     */
    @ConfigMiddlewareOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigMiddlewareHeader
        headers: Interceptor
    ): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(headers).build()
}
