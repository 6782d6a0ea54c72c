/*
 * Supplies ClearCouponCacheUseCase by resolving the GeneratedCouponCacheRepository and passing it
 * to CacheUseCasesModule. This puts the use case at the top of the coupon cache chain of data,
 * data source and repository.
 */
package com.norvevex.mcdonalds.promotions_ui.di.usecases;

import com.norvevex.mcdonalds.promotions_data.cache.coupon.GeneratedCouponCacheRepository;
import com.norvevex.mcdonalds.promotions_usecases.cache.coupon.ClearCouponCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheUseCasesModule_ProvideClearCouponCacheUseCaseFactory implements Factory<ClearCouponCacheUseCase> {
  private final CacheUseCasesModule module;

  private final Provider<GeneratedCouponCacheRepository> cacheRepositoryProvider;

  public CacheUseCasesModule_ProvideClearCouponCacheUseCaseFactory(CacheUseCasesModule module, Provider<GeneratedCouponCacheRepository> cacheRepositoryProvider) {
    this.module = module;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public ClearCouponCacheUseCase get() {
    // Resolving the repository here can in turn build the data source and cache data beneath it,
    // depending on their scopes.
    return provideClearCouponCacheUseCase(module, cacheRepositoryProvider.get());
  }

  public static CacheUseCasesModule_ProvideClearCouponCacheUseCaseFactory create(CacheUseCasesModule module, Provider<GeneratedCouponCacheRepository> cacheRepositoryProvider) {
    return new CacheUseCasesModule_ProvideClearCouponCacheUseCaseFactory(module, cacheRepositoryProvider);
  }

  public static ClearCouponCacheUseCase provideClearCouponCacheUseCase(CacheUseCasesModule instance, GeneratedCouponCacheRepository cacheRepository) {
    // A null use case from the module fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClearCouponCacheUseCase(cacheRepository));
  }
}
