/*
 * Builds a PromotionsCacheDataSource from PromotionCacheData: get() resolves the cache data from
 * its provider and passes it, with the module, to providesPromotionCacheDataSource. The cache data
 * type is the one the providesPromotionCacheData factory returns. The source built here is in turn
 * a dependency of the ecommerce repository factory.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for PromotionsDataModule.providesPromotionCacheDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionsDataModule_ProvidesPromotionCacheDataSourceFactory implements Factory<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource> {
  private final PromotionsDataModule module;

  // Read lazily in get(); building the factory does not touch the cache data.
  private final Provider<com.norvevex.mcdonalds.promotions_domain.cache.PromotionCacheData> promotionsCacheDataProvider;

  public PromotionsDataModule_ProvidesPromotionCacheDataSourceFactory(PromotionsDataModule module, Provider<com.norvevex.mcdonalds.promotions_domain.cache.PromotionCacheData> promotionsCacheDataProvider) {
    this.module = module;
    this.promotionsCacheDataProvider = promotionsCacheDataProvider;
  }

  @Override
  public com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource get() {
    // One cache data lookup happens per call.
    return providesPromotionCacheDataSource(module, promotionsCacheDataProvider.get());
  }

  public static PromotionsDataModule_ProvidesPromotionCacheDataSourceFactory create(PromotionsDataModule module, Provider<com.norvevex.mcdonalds.promotions_domain.cache.PromotionCacheData> promotionsCacheDataProvider) {
    return new PromotionsDataModule_ProvidesPromotionCacheDataSourceFactory(module, promotionsCacheDataProvider);
  }

  public static com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource providesPromotionCacheDataSource(PromotionsDataModule instance, com.norvevex.mcdonalds.promotions_domain.cache.PromotionCacheData promotionsCacheData) {
    // Throws a NullPointerException rather than returning null when the module gives no source.
    return Preconditions.checkNotNullFromProvides(instance.providesPromotionCacheDataSource(promotionsCacheData));
  }
}
