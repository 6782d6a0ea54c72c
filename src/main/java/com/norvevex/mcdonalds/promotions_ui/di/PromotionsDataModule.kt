/*
 * Builds the promotions stack for Dagger. A singleton PromotionCacheData is wrapped by a cache
 * data source, and a Retrofit service for the ecommerce endpoint feeds a remote data source. A
 * repository then receives both data sources and the configuration cache. The singleton holder is
 * the only shared state this module creates, because every other provider is unscoped and runs
 * again on each injection.
 */
package com.norvevex.mcdonalds.promotions_ui.di

import com.google.gson.GsonBuilder
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlags
import com.norvevex.mcdonalds.core_ui.di.converters.EnumConverterFactory
import com.norvevex.mcdonalds.deserializer.ApiEcommerceErrorJsonDeserializer
import com.norvevex.mcdonalds.di.EcommerceEndpoint
import com.norvevex.mcdonalds.di.EcommerceOkHttpClient
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource
import com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource
import com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository
import com.norvevex.mcdonalds.promotions_domain.cache.PromotionCacheData
import com.norvevex.mcdonalds.promotions_ui.datasource_impl.PromotionsCacheDataSourceImpl
import com.norvevex.mcdonalds.promotions_ui.datasource_impl.PromotionsRemoteEcommerceDataSourceImp
import com.norvevex.mcdonalds.promotions_ui.di.annotations.PromotionsApiEcommerce
import com.norvevex.mcdonalds.promotions_ui.services.PromotionsEcommerceApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class PromotionsDataModule{

    /**
     * Scoped so that the cache data source, rebuilt on every injection, always wraps this one
     * shared holder.
     */
    @Provides
    @Singleton
    fun providesPromotionCacheData() = PromotionCacheData()

    @Provides
    fun providesPromotionCacheDataSource(promotionsCacheData: PromotionCacheData): PromotionsCacheDataSource = PromotionsCacheDataSourceImpl(promotionsCacheData)

    /**
     * This qualifier must match the one on the remote data source's parameter; if either side
     * loses it, Dagger fails at compile time with a missing binding. The provider is unscoped, so
     * each injection builds a new Retrofit and service proxy.
     */
    @PromotionsApiEcommerce
    @Provides
    fun providePromotionsPromotionsApiService(
        @EcommerceEndpoint endpoint: String,
        @EcommerceOkHttpClient okClient: OkHttpClient,
    ) : PromotionsEcommerceApiService = Retrofit.Builder()
        .baseUrl(endpoint)
        .client(okClient)
        .addConverterFactory(GsonConverterFactory.create(
            GsonBuilder()
                .registerTypeAdapter(ApiError::class.java, ApiEcommerceErrorJsonDeserializer())
                .setLenient()
                .create()
            )
        )
        .addConverterFactory(EnumConverterFactory())
        .build()
        .create(PromotionsEcommerceApiService::class.java)

    @Provides
    fun providePromotionsEcommerceDataSource(
        @PromotionsApiEcommerce promotionsApiService: PromotionsEcommerceApiService,
        networkStatusChecker: NetworkStatusChecker,
        preferences: PreferencesHandler,
        analyticsManager: AnalyticsManager,
        featureFlags: FeatureFlags
    ): PromotionsRemoteEcommerceDataSource = PromotionsRemoteEcommerceDataSourceImp(
        promotionsApiService = promotionsApiService,
        networkStatusChecker = networkStatusChecker,
        preferences = preferences,
        analyticsManager = analyticsManager,
        featureFlags = featureFlags
    )

    @Provides
    fun providesPromotionsEcommerceRepository(
        promotionsCacheDataSource: PromotionsCacheDataSource,
        configCache: ConfigurationCache,
        promotionsDataSource: PromotionsRemoteEcommerceDataSource,
    ): PromotionsEcommerceRepository = PromotionsEcommerceRepository(
        promotionsCacheDataSource,
        configCache,
        promotionsDataSource
    )

}
