/*
 * Builds a LoyaltyProductCacheDataSource from the module and a LoyaltyProductCache taken from a
 * provider. Each get first asks the provider for the cache and then passes it to the module's
 * provideLoyaltyProductCacheDataSource, so sharing of the cache across calls depends on that
 * provider.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import com.norvevex.mcdonalds.catalog_data.cache.LoyaltyProductCacheDataSource;
import com.norvevex.mcdonalds.catalog_domain.cache.LoyaltyProductCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDataModule_ProvideLoyaltyProductCacheDataSourceFactory implements Factory<LoyaltyProductCacheDataSource> {
  private final CatalogDataModule module;

  /**
   * Read only inside get, so the cache is not resolved when the factory is created.
   */
  private final Provider<LoyaltyProductCache> loyaltyCacheProvider;

  public CatalogDataModule_ProvideLoyaltyProductCacheDataSourceFactory(CatalogDataModule module, Provider<LoyaltyProductCache> loyaltyCacheProvider) {
    this.module = module;
    this.loyaltyCacheProvider = loyaltyCacheProvider;
  }

  @Override
  public LoyaltyProductCacheDataSource get() {
    return provideLoyaltyProductCacheDataSource(module, loyaltyCacheProvider.get());
  }

  public static CatalogDataModule_ProvideLoyaltyProductCacheDataSourceFactory create(CatalogDataModule module, Provider<LoyaltyProductCache> loyaltyCacheProvider) {
    return new CatalogDataModule_ProvideLoyaltyProductCacheDataSourceFactory(module, loyaltyCacheProvider);
  }

  public static LoyaltyProductCacheDataSource provideLoyaltyProductCacheDataSource(CatalogDataModule instance, LoyaltyProductCache loyaltyCache) {
    // A null data source from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyProductCacheDataSource(loyaltyCache));
  }
}
