/*
 * Supplies Dagger with a ClearCouponCacheUseCase built around the graph's
 * GeneratedCouponCacheRepository; the provider is unscoped, so each injection creates a fresh use
 * case.
 */
package com.norvevex.mcdonalds.promotions_ui.di.usecases

import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheRepository
import com.norvevex.mcdonalds.promotions_usecases.cache.coupon.ClearCouponCacheUseCase

import dagger.Module
import dagger.Provides

@Module
class CacheUseCasesModule {

    @Provides
    fun provideClearCouponCacheUseCase(
        cacheRepository: GeneratedCouponCacheRepository,
    ): ClearCouponCacheUseCase = ClearCouponCacheUseCase(cacheRepository)
}
