/*
 * Builds the remote path for menu sections. A qualified endpoint string and a qualified
 * OkHttpClient feed a qualified Retrofit, which creates the MenuSectionApiCloudFront service.
 * MenuSectionDataSourceImpl wraps that service with analytics and network-status checks, and
 * MenuProductRepository pairs the result with the section cache data source. The qualifier
 * annotations keep these String, Interceptor, OkHttpClient and Retrofit bindings apart from others
 * of the same type in the graph. Most objects here are singletons; the repository and header
 * interceptor are unscoped.
 */
package com.norvevex.mcdonalds.catalog_ui.di

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.catalog_data.MenuProductRepository
import com.norvevex.mcdonalds.catalog_data.api.cloudfront.MenuSectionDataSource
import com.norvevex.mcdonalds.catalog_data.cache.SectionCatalogCacheDataSource
import com.norvevex.mcdonalds.catalog_ui.api.services.MenuSectionApiCloudFront
import com.norvevex.mcdonalds.catalog_ui.api.services.header.HeadersMenuSectionCloudFront
import com.norvevex.mcdonalds.catalog_ui.datasource_impl.api.MenuSectionDataSourceImpl
import com.norvevex.mcdonalds.catalog_ui.di.annotations.EndpointMenuSectionCloudFront
import com.norvevex.mcdonalds.catalog_ui.di.annotations.HeadersInterceptorMenuSectionCloudFront
import com.norvevex.mcdonalds.catalog_ui.di.annotations.OkHttpClientMenuSectionCloudFront
import com.norvevex.mcdonalds.catalog_ui.di.annotations.RetrofitMenuSectionCloudFront
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.di.providers.provideXAppSdk
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl

@Module
class SectionMenuDataModule {

    /**
     * Unscoped, so every injection gets a new repository, but each one shares the singleton remote
     * data source.
     */
    @Provides
    fun providesRetrieveMenuUseCase(
        datasource: MenuSectionDataSource,
        cacheData: SectionCatalogCacheDataSource
    ): MenuProductRepository {
        return MenuProductRepository(datasource, cacheData)
    }

    /**
     * As a singleton, one data-source instance holds the API service, analytics manager and
     * network checker for the whole component.
     */
    @Provides
    @Singleton
    fun provideCloudFrontDataSource(
        apiCloudFront: MenuSectionApiCloudFront,
        analyticsManager: AnalyticsManager,
        networkStatusChecker: NetworkStatusChecker
    ): MenuSectionDataSource {
        return MenuSectionDataSourceImpl(apiCloudFront, analyticsManager, networkStatusChecker)
    }

    @Provides
    @Singleton
    fun provideMenuSectionApiCloudFront(
        @RetrofitMenuSectionCloudFront retrofit: Retrofit
    ): MenuSectionApiCloudFront {
        // Retrofit generates the implementation of this interface at runtime from its annotated
        // methods.
        return retrofit.create(MenuSectionApiCloudFront::class.java)
    }

    @Provides
    @Singleton
    @RetrofitMenuSectionCloudFront
    fun provideCloudFrontRetrofitObject(
        @EndpointMenuSectionCloudFront endpoint: String,
        @OkHttpClientMenuSectionCloudFront okClient: OkHttpClient
    ): Retrofit {
        // Retrofit's baseUrl rejects a URL whose path does not end in '/', so the endpoint binding
        // must keep the trailing slash.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
    }

    @Provides
    @Singleton
    @OkHttpClientMenuSectionCloudFront
    fun provideOkClient(
        @HeadersInterceptorMenuSectionCloudFront headersInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // The header interceptor is added as an application interceptor. It runs once per call,
        // before the connect, read and write limits of 30 seconds each apply.
        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder().apply {
            addInterceptor(headersInterceptor)
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }

        return okHttpClientBuilder.build()
    }

    /**
     * Not scoped, but it is only consumed by the singleton OkHttpClient. In practice it is
     * therefore built once per component.
     */
    @Provides
    @HeadersInterceptorMenuSectionCloudFront
    fun provideHeadersInterceptor(preferences: PreferencesHandler): Interceptor {
        // The SDK value, the literal "2" and the preferences are all passed into
        // HeadersMenuSectionCloudFront, which decides which headers are set.
        return HeadersMenuSectionCloudFront(provideXAppSdk(), "2", preferences)
    }

    /**
     * Resolved once through backendUrl, then cached as a singleton for the Retrofit builder.
     */
    @Provides
    @Singleton
    @EndpointMenuSectionCloudFront
    fun provideEndpointCloudFront(): String = backendUrl("https://cache-backend.catalog.example/")

}
