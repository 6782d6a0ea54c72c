/*
 * Wires the generated-coupon cache chain and the Aop endpoint provider for Dagger. One
 * GeneratedCouponCacheData exists per singleton component. The data source and repository
 * providers are unscoped, so each injection builds new wrappers, but all of them wrap that same
 * holder and so share its state.
 */
package com.norvevex.mcdonalds.promotions_ui.di

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.promotions_data.aop.AopEndpointProvider
import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheDataSource
import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheRepository
import com.norvevex.mcdonalds.promotions_domain.cache.GeneratedCouponCacheData
import com.norvevex.mcdonalds.promotions_ui.datasource_impl.GeneratedCouponCacheDataSourceImpl
import com.norvevex.mcdonalds.promotions_ui.datasource_impl.providers.AopEndpointProviderImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CouponDataModule {

    @Provides
    @Singleton
    fun provideCouponCacheData() = GeneratedCouponCacheData()

    @Provides
    fun provideCouponCacheDataSource(generatedCouponCacheData: GeneratedCouponCacheData): GeneratedCouponCacheDataSource = GeneratedCouponCacheDataSourceImpl(generatedCouponCacheData)

    @Provides
    fun provideCouponCacheRepository(generatedCouponCacheDataSource: GeneratedCouponCacheDataSource): GeneratedCouponCacheRepository = GeneratedCouponCacheRepository(generatedCouponCacheDataSource)

    @Provides
    fun provideAopEndpointProvider(configurationRepository: ConfigurationRepository): AopEndpointProvider = AopEndpointProviderImpl(configurationRepository)
}
