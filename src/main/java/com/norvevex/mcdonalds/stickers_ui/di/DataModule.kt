/*
 * Builds, through Dagger, the chain that serves sticker data. A headers interceptor feeds an
 * OkHttp client, which backs a Retrofit instance at the stickers endpoint with lenient Gson
 * parsing. Retrofit generates ApiCloudFront, which StickerDataSourceImpl uses and
 * StickerRepository wraps. The qualifier annotations keep these Interceptor, OkHttpClient,
 * Retrofit and String bindings apart from other bindings of the same types. The client, Retrofit,
 * API and endpoint are singletons, while the data source and repository are not scoped.
 */
package com.norvevex.mcdonalds.stickers_ui.di

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.di.providers.provideXAppSdk
import com.norvevex.mcdonalds.core_ui.handlers.backendUrl
import com.norvevex.mcdonalds.stickers_data.StickerDataSource
import com.norvevex.mcdonalds.stickers_data.StickerRepository
import com.norvevex.mcdonalds.stickers_ui.datasource.StickerDataSourceImpl
import com.norvevex.mcdonalds.stickers_ui.services.ApiCloudFront
import com.norvevex.mcdonalds.stickers_ui.services.HeadersCloudFront
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class DataModule {

    /**
     * Not scoped, so each injection builds a new HeadersCloudFront from provideXAppSdk(), the
     * literal "2" and the shared preferences.
     */
    @HeadersInterceptorCloudFront
    @Provides
    fun provideHeadersInterceptor(preferences: PreferencesHandler): Interceptor {
        return HeadersCloudFront(
            provideXAppSdk(),
            "2",
            preferences
        )
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        return logging
    }

    @OkHttpClientCloudFront
    @Provides
    @Singleton
    fun provideOkClient(
        @HeadersInterceptorCloudFront headersInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(headersInterceptor)
        // Connect, read and write are each capped at 30 seconds, and a slower step makes OkHttp
        // fail the call with a timeout exception.
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder.build()
    }

    @RetrofitCloudFront
    @Provides
    @Singleton
    fun provideCloudFrontRetrofitObject(
        @EndpointCloudFront endpoint: String,
        @OkHttpClientCloudFront okClient: OkHttpClient
    ): Retrofit {
        // Lenient Gson accepts JSON that strict parsing would reject, such as unquoted names.
        // baseUrl throws IllegalArgumentException when the endpoint lacks its trailing slash, so a
        // bad backend.url value fails when this singleton is first built.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
    }

    @Provides
    @Singleton
    fun provideApiCloudFront(@RetrofitCloudFront retrofit: Retrofit): ApiCloudFront {
        // Retrofit generates the ApiCloudFront implementation at run time from the interface's
        // annotations, and as a singleton every data source shares it.
        return retrofit.create(ApiCloudFront::class.java)
    }

    @Provides
    fun provideStickerDataSource(
        cloudFrontApiService: ApiCloudFront,
        networkStatusChecker: NetworkStatusChecker,
        preferencesHandler: PreferencesHandler,
        analyticsManager: AnalyticsManager,
    ): StickerDataSource {
        // Not scoped, so each injection gets a new StickerDataSourceImpl, though the API service
        // passed in is the shared singleton.
        return StickerDataSourceImpl(
            cloudFrontApiService,
            networkStatusChecker,
            preferencesHandler,
            analyticsManager
        )
    }

    @Provides
    fun provideStickerRepository(
        stickerDataSource: StickerDataSource
    ): StickerRepository {
        // Also unscoped, so each repository wraps the data source instance built for that
        // injection.
        return StickerRepository(stickerDataSource)
    }

    /**
     * Base URL for the Retrofit above. It must keep its trailing slash; the debug setting backend.url
     * points it at another server.
     */
    @EndpointCloudFront
    @Singleton
    @Provides
    fun provideEndpointCloudFront(): String =
        backendUrl("https://stickers-cache.example/")

}
