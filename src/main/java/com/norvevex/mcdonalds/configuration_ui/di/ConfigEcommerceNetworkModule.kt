/*
 * Builds the Retrofit API for the configuration ecommerce service and binds a
 * configuration-specific endpoint, header interceptor and OkHttpClient under their own qualifiers.
 * Dagger chains the last three: preferences and the auth database feed ConfigEcommerceHeader, and
 * that interceptor goes into a singleton OkHttpClient. The API provider takes its endpoint and
 * client from the shared EcommerceEndpoint and EcommerceOkHttpClient bindings instead.
 */
package com.norvevex.mcdonalds.configuration_ui.di

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigurationEcommerceApi
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigurationEcommerceEndpoint
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigurationEcommerceHeader
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigurationEcommerceOkHttpClient
import com.norvevex.mcdonalds.configuration_ui.services.ConfigEcommerceApi
import com.norvevex.mcdonalds.configuration_ui.services.ConfigEcommerceHeader
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
import com.norvevex.mcdonalds.core_ui.di.converters.EnumConverterFactory
import com.norvevex.mcdonalds.deserializer.ApiEcommerceErrorJsonDeserializer
import com.norvevex.mcdonalds.di.EcommerceEndpoint
import com.norvevex.mcdonalds.di.EcommerceOkHttpClient
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl

@Module
class ConfigEcommerceNetworkModule {
    
    /**
     * This binding is unscoped, so every injection point gets a fresh Gson and Retrofit instance.
     * The endpoint must end in '/', or Retrofit's baseUrl throws IllegalArgumentException.
     */
    @ConfigurationEcommerceApi
    @Provides
    fun provideApiEcommerce(
        @EcommerceEndpoint endpoint: String,
        @EcommerceOkHttpClient okClient: OkHttpClient
    ): ConfigEcommerceApi {
        
        // The custom adapter decodes ApiError bodies with the ecommerce error deserializer.
        // Lenient mode lets Gson accept loosely formed JSON instead of failing the parse.
        val gson = GsonBuilder()
            .registerTypeAdapter(ApiError::class.java, ApiEcommerceErrorJsonDeserializer())
            .setLenient()
            .create()
        
        // Retrofit consults converter factories in the order they were added, and the Gson factory
        // claims every body type. EnumConverterFactory is therefore reached only for conversions
        // that Gson's factory does not supply, such as turning parameters into strings.
        return Retrofit.Builder().baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(EnumConverterFactory())
            .build().create(ConfigEcommerceApi::class.java)
    }

    /**
     * The configuration's own ecommerce endpoint, headers and client, under its own qualifiers:
     * the shared ecommerce bindings come from di's EcommerceEndPointsModule,
     * EcommerceResponseHeaderModule and EcommerceClientsModule.
     */
    @ConfigurationEcommerceEndpoint
    @Provides
    @Singleton
    fun provideEcommerceEndpoint(): String = backendUrl("https://api.shop.example/")

    /**
     * Country, app version and bearer token headers of every ecommerce request.
     */
    @ConfigurationEcommerceHeader
    @Provides
    fun provideEcommerceHeadersInterceptor(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource
    ): Interceptor = ConfigEcommerceHeader(
        preferences,
        authDatabaseDataSource,
        provideXAppSdk("3.19.1", "ANDROID_")
    )

    /**
     * Because the client is a singleton, the unscoped interceptor is created and captured once.
     * Only that interceptor is added, so all other settings are OkHttp defaults, including
     * timeouts.
     */
    @ConfigurationEcommerceOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(@ConfigurationEcommerceHeader headers: Interceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(headers).build()
}
