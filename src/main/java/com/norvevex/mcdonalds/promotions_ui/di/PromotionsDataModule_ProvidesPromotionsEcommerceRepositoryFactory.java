/*
 * Builds the PromotionsEcommerceRepository from three inputs: the promotions cache data source,
 * the configuration cache and the remote ecommerce data source. get() resolves each provider and
 * hands the values to the static providesPromotionsEcommerceRepository, which calls the module and
 * rejects null. Going by the types it takes, the repository sits on top of both the cache chain
 * and the remote chain of the PromotionsDataModule factories. Resolving it can therefore lead to
 * building the API service, its client and the cache data underneath.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for PromotionsDataModule.providesPromotionsEcommerceRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionsDataModule_ProvidesPromotionsEcommerceRepositoryFactory implements Factory<com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository> {
  private final PromotionsDataModule module;

  private final Provider<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource> promotionsCacheDataSourceProvider;

  private final Provider<com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache> configCacheProvider;

  private final Provider<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource> promotionsDataSourceProvider;

  public PromotionsDataModule_ProvidesPromotionsEcommerceRepositoryFactory(PromotionsDataModule module, Provider<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource> promotionsCacheDataSourceProvider, Provider<com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache> configCacheProvider, Provider<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource> promotionsDataSourceProvider) {
    this.module = module;
    this.promotionsCacheDataSourceProvider = promotionsCacheDataSourceProvider;
    this.configCacheProvider = configCacheProvider;
    this.promotionsDataSourceProvider = promotionsDataSourceProvider;
  }

  @Override
  public com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository get() {
    // Arguments are resolved left to right: cache source, then configuration cache, then remote
    // source. A failure in the cache chain therefore stops the remote source from being built at
    // all.
    return providesPromotionsEcommerceRepository(module, promotionsCacheDataSourceProvider.get(), configCacheProvider.get(), promotionsDataSourceProvider.get());
  }

  public static PromotionsDataModule_ProvidesPromotionsEcommerceRepositoryFactory create(PromotionsDataModule module, Provider<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource> promotionsCacheDataSourceProvider, Provider<com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache> configCacheProvider, Provider<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource> promotionsDataSourceProvider) {
    return new PromotionsDataModule_ProvidesPromotionsEcommerceRepositoryFactory(module, promotionsCacheDataSourceProvider, configCacheProvider, promotionsDataSourceProvider);
  }

  // The two data sources have distinct types, so neither can be passed in the other's place.
  public static com.norvevex.mcdonalds.promotions_data.repository.PromotionsEcommerceRepository providesPromotionsEcommerceRepository(PromotionsDataModule instance, com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource promotionsCacheDataSource, com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache configCache, com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource promotionsDataSource) {
    // A null repository from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPromotionsEcommerceRepository(promotionsCacheDataSource, configCache, promotionsDataSource));
  }
}
