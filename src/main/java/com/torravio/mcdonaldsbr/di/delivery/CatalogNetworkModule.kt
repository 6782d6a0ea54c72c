package com.torravio.mcdonaldsbr.di.delivery

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.catalog_ui.api.services.CatalogApiService
import com.norvevex.mcdonalds.catalog_ui.api.services.header.CatalogApiHeaders
import com.norvevex.mcdonalds.catalog_ui.di.annotations.ApiCatalog
import com.norvevex.mcdonalds.catalog_ui.di.annotations.CatalogEndpoint
import com.norvevex.mcdonalds.catalog_ui.di.annotations.CatalogHeader
import com.norvevex.mcdonalds.catalog_ui.di.annotations.CatalogOkHttpClient
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.api.header.provideXAppSdk
import com.norvevex.mcdonalds.core_ui.di.converters.EnumConverterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl

/**
 * The catalog API client: endpoint, headers (app version, session country, language), one shared
 * OkHttp client and the Retrofit service that CatalogModule's data source calls.
 */
@Module
class CatalogNetworkModule {

    /**
     * Retrofit requires a base URL that ends with "/", so relative endpoint paths resolve beneath
     * it.
     */
    @CatalogEndpoint
    @Provides
    @Singleton
    fun provideCatalogEndpoint(): String = backendUrl("https://catalog-api.example/")

    /**
     * Unscoped: the country is read from the preferences on every request, not once here.
     */
    @CatalogHeader
    @Provides
    fun provideCatalogHeadersInterceptor(preferences: PreferencesHandler): Interceptor =
        CatalogApiHeaders(provideXAppSdk("3.19.1", "ANDROID_"), "2", preferences)

    /**
     * Singleton, so every catalog call shares one connection pool; 60-second read and connect
     * timeouts.
     */
    @CatalogOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(@CatalogHeader headers: Interceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headers)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()

    /**
     * The delivery-type query values are enums, written by EnumConverterFactory as their serialized
     * names.
     */
    @ApiCatalog
    @Provides
    fun provideApiCatalog(
        @CatalogEndpoint endpoint: String,
        @CatalogOkHttpClient okClient: OkHttpClient
    ): CatalogApiService = Retrofit.Builder()
        .baseUrl(endpoint)
        .client(okClient)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .addConverterFactory(EnumConverterFactory())
        .build()
        .create(CatalogApiService::class.java)
}
