/*
 * Wraps a LoyaltyUserCache in a LoyaltyUserCacheDataSource through the module's
 * provideLoyaltyUserCacheDataSource. get() pulls the cache from its provider first, then builds
 * the source and rejects a null result. This path takes LoyaltyUserCache, not the LoyaltyCacheData
 * that the LoyaltyCacheDataSource factory uses, so the two data sources are built from different
 * cache types.
 */
package com.norvevex.mcdonalds.loyalty_ui.di;

import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserCacheDataSource;
import com.norvevex.mcdonalds.loyalty_domain.cache.LoyaltyUserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDataModule_ProvideLoyaltyUserCacheDataSourceFactory implements Factory<LoyaltyUserCacheDataSource> {
  private final LoyaltyDataModule module;

  /**
   * This provider is asked once per get(). Repeated get() calls receive whatever it returns each
   * time.
   */
  private final Provider<LoyaltyUserCache> loyaltyUserCacheProvider;

  public LoyaltyDataModule_ProvideLoyaltyUserCacheDataSourceFactory(LoyaltyDataModule module, Provider<LoyaltyUserCache> loyaltyUserCacheProvider) {
    this.module = module;
    this.loyaltyUserCacheProvider = loyaltyUserCacheProvider;
  }

  @Override
  public LoyaltyUserCacheDataSource get() {
    return provideLoyaltyUserCacheDataSource(module, loyaltyUserCacheProvider.get());
  }

  public static LoyaltyDataModule_ProvideLoyaltyUserCacheDataSourceFactory create(LoyaltyDataModule module, Provider<LoyaltyUserCache> loyaltyUserCacheProvider) {
    return new LoyaltyDataModule_ProvideLoyaltyUserCacheDataSourceFactory(module, loyaltyUserCacheProvider);
  }

  public static LoyaltyUserCacheDataSource provideLoyaltyUserCacheDataSource(LoyaltyDataModule instance, LoyaltyUserCache loyaltyUserCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyUserCacheDataSource(loyaltyUserCache));
  }
}
