/*
 * Wires the payments data layer for Dagger. The network data source wraps the qualified Retrofit
 * service together with analytics, and the cache data source wraps a PaymentCacheData. The
 * repository combines both with the configuration cache. Only PaymentCacheData is scoped as a
 * singleton and every other binding here builds a new instance per injection, so each cache data
 * source and repository made in one component shares that single PaymentCacheData object.
 */
package com.norvevex.mcdonalds.payments_ui.di

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.payments_data.datasources.PaymentCacheDataSource
import com.norvevex.mcdonalds.payments_data.datasources.PaymentsNetworkDataSource
import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository
import com.norvevex.mcdonalds.payments_domain.models.yuno.PaymentCacheData
import com.norvevex.mcdonalds.payments_ui.datasources.PaymentCacheDataSourceImp
import com.norvevex.mcdonalds.payments_ui.datasources.PaymentsNetworkDataSourceImp
import com.norvevex.mcdonalds.payments_ui.di.annotations.PaymentsApi
import com.norvevex.mcdonalds.payments_ui.services.ApiPaymentsService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PaymentsDataSourceModule {

    @Provides
    fun providesPaymentsNetworkDataSource(
        @PaymentsApi apiPaymentsService: ApiPaymentsService,
        analyticsManager: AnalyticsManager
    ): PaymentsNetworkDataSource =
        PaymentsNetworkDataSourceImp(apiPaymentsService, analyticsManager)

    /**
     * Singleton scope lets separately created cache data sources see the same payment cache;
     * without it each repository would wrap its own fresh PaymentCacheData.
     */
    @Provides
    @Singleton
    fun providePaymentCacheData() = PaymentCacheData()

    @Provides
    fun providesPaymentCacheDataSource(cache: PaymentCacheData): PaymentCacheDataSource =
        PaymentCacheDataSourceImp(cache)


    @Provides
    fun providesPaymentsRepository(
        dataSource: PaymentsNetworkDataSource,
        configCache: ConfigurationCache,
        paymentCache: PaymentCacheDataSource
    ): PaymentsRepository =
        PaymentsRepository(dataSource, configCache, paymentCache)
}
