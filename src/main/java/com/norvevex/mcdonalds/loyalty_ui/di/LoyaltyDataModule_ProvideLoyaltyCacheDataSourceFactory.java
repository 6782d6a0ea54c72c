/*
 * Builds a LoyaltyCacheDataSource around a LoyaltyCacheData. get() first resolves the cache data
 * through its provider, then hands it to the module's provideLoyaltyCacheDataSource and rejects a
 * null result. The provider is asked again on every get(), so each new source wraps whatever that
 * provider returns at that moment, whether shared or new.
 */
package com.norvevex.mcdonalds.loyalty_ui.di;

import com.norvevex.mcdonalds.loyalty_data.configuration.LoyaltyCacheDataSource;
import com.norvevex.mcdonalds.loyalty_domain.cache.LoyaltyCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDataModule_ProvideLoyaltyCacheDataSourceFactory implements Factory<LoyaltyCacheDataSource> {
  private final LoyaltyDataModule module;

  /**
   * This is held as a provider, not an instance, so creating the factory does not create any cache
   * data; that happens only inside get().
   */
  private final Provider<LoyaltyCacheData> loyaltyCacheDataProvider;

  public LoyaltyDataModule_ProvideLoyaltyCacheDataSourceFactory(LoyaltyDataModule module, Provider<LoyaltyCacheData> loyaltyCacheDataProvider) {
    this.module = module;
    this.loyaltyCacheDataProvider = loyaltyCacheDataProvider;
  }

  @Override
  public LoyaltyCacheDataSource get() {
    return provideLoyaltyCacheDataSource(module, loyaltyCacheDataProvider.get());
  }

  public static LoyaltyDataModule_ProvideLoyaltyCacheDataSourceFactory create(LoyaltyDataModule module, Provider<LoyaltyCacheData> loyaltyCacheDataProvider) {
    return new LoyaltyDataModule_ProvideLoyaltyCacheDataSourceFactory(module, loyaltyCacheDataProvider);
  }

  public static LoyaltyCacheDataSource provideLoyaltyCacheDataSource(LoyaltyDataModule instance, LoyaltyCacheData loyaltyCacheData) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // classes that depend on the source.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyCacheDataSource(loyaltyCacheData));
  }
}
