/*
 * Wires the hub's network stack into a three-step chain: a Retrofit ApiHubMdw, a
 * HubRemoteDataSourceImpl built on it, and a HubRepository over that data source. The service's
 * qualifier ties the first two steps together. The @CoroutineIO context tells the data source
 * where to run its work. No method carries a scope annotation, so each request for a binding
 * builds a new object.
 */
package com.norvevex.mcdonalds.hub_ui.di

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.di.providers.provideXAppSdk
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.hub_data.datasources.HubRemoteDataSource
import com.norvevex.mcdonalds.hub_data.repositories.HubRepository
import com.norvevex.mcdonalds.hub_ui.api.service.ApiHubMdw
import com.norvevex.mcdonalds.hub_ui.api.service.HubMdwHeader
import com.norvevex.mcdonalds.hub_ui.datasource_impl.HubRemoteDataSourceImpl
import com.norvevex.mcdonalds.hub_ui.di.annotations.ApiHubMiddleware
import com.norvevex.mcdonalds.response_mdw.deserializer.ApiMiddlewareErrorJsonDeserializer
import com.norvevex.mcdonalds.response_mdw.di.MiddlewareEndpoint
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The delivery hub's data: its middleware service (with the hub's own headers), remote data source
 * and repository.
 */
@Module
class HubDataModule {

    /**
     * Each call builds its own OkHttpClient with only the HubMdwHeader interceptor, so it has its
     * own connection pool and none of the settings of other clients. Relative paths such as
     * api/hub/cities resolve against the endpoint, which Retrofit rejects unless it ends in a
     * slash. Gson parses leniently, accepting JSON that strict mode refuses, and
     * ApiMiddlewareErrorJsonDeserializer decodes ApiError.
     */
    @ApiHubMiddleware
    @Provides
    fun provideApiHubMiddleware(
        @MiddlewareEndpoint endpoint: String,
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource
    ): ApiHubMdw = Retrofit.Builder()
        .baseUrl(endpoint)
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HubMdwHeader(provideXAppSdk(), "2", preferences, authDatabaseDataSource))
                .build()
        )
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapter(ApiError::class.java, ApiMiddlewareErrorJsonDeserializer())
                    .setLenient()
                    .create()
            )
        )
        .build()
        .create(ApiHubMdw::class.java)

    @Provides
    fun provideHubRemoteDataSource(
        @ApiHubMiddleware apiHub: ApiHubMdw,
        analyticsManager: AnalyticsManager,
        networkStatusChecker: NetworkStatusChecker,
        @CoroutineIO coroutineContext: CoroutineContext
    ): HubRemoteDataSource =
        HubRemoteDataSourceImpl(apiHub, analyticsManager, networkStatusChecker, coroutineContext)

    /**
     * The repository gets only the remote data source; the hub has no cache source in this module.
     */
    @Provides
    fun provideHubRepository(hubRemoteDataSource: HubRemoteDataSource): HubRepository =
        HubRepository(hubRemoteDataSource)
}
