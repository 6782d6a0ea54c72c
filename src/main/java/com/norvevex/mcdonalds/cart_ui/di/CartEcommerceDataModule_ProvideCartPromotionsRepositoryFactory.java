/*
 * Supplies CartPromotionsRepository for Dagger from five dependencies: the promotions cache data
 * source, the ecommerce state database data source, the cart cache data source, the configuration
 * cache and the remote promotions data source. The constructor and create() store one Provider for
 * each without resolving any. get() resolves all five and passes them in that order to the static
 * helper. The helper calls CartEcommerceDataModule.provideCartPromotionsRepository and rejects a
 * null. The constructor, create(), the static helper and the module call all list the dependencies
 * in that same order.
 */
package com.norvevex.mcdonalds.cart_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for CartEcommerceDataModule.provideCartPromotionsRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartEcommerceDataModule_ProvideCartPromotionsRepositoryFactory implements Factory<com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository> {
  // The module is held by reference, and its provide method runs again on each get().
  private final CartEcommerceDataModule module;

  // The promotions cache is resolved first in get().
  private final Provider<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource> promotionsCacheDataSourceProvider;

  // The ecommerce state database source is passed to the module as dbDataSource.
  private final Provider<com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource> dbDataSourceProvider;

  // This is the same CartEcommerceCacheDataSource type that the cart repository factory also
  // requests.
  private final Provider<com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource> cartEcommerceCacheDataSourceProvider;

  // The configuration cache is the fourth argument, resolved after the three data sources before
  // it.
  private final Provider<com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache> configCacheProvider;

  // The remote promotions source is resolved last of the five.
  private final Provider<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource> promotionsDataSourceProvider;

  public CartEcommerceDataModule_ProvideCartPromotionsRepositoryFactory(CartEcommerceDataModule module, Provider<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource> promotionsCacheDataSourceProvider, Provider<com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource> dbDataSourceProvider, Provider<com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource> cartEcommerceCacheDataSourceProvider, Provider<com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache> configCacheProvider, Provider<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource> promotionsDataSourceProvider) {
    this.module = module;
    this.promotionsCacheDataSourceProvider = promotionsCacheDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.cartEcommerceCacheDataSourceProvider = cartEcommerceCacheDataSourceProvider;
    this.configCacheProvider = configCacheProvider;
    this.promotionsDataSourceProvider = promotionsDataSourceProvider;
  }

  @Override
  public com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository get() {
    // Each call resolves all five providers left to right before the module runs, so an exception
    // from any one of them means no repository is built. Nothing is cached between calls.
    return provideCartPromotionsRepository(module, promotionsCacheDataSourceProvider.get(), dbDataSourceProvider.get(), cartEcommerceCacheDataSourceProvider.get(), configCacheProvider.get(), promotionsDataSourceProvider.get());
  }

  public static CartEcommerceDataModule_ProvideCartPromotionsRepositoryFactory create(CartEcommerceDataModule module, Provider<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource> promotionsCacheDataSourceProvider, Provider<com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource> dbDataSourceProvider, Provider<com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource> cartEcommerceCacheDataSourceProvider, Provider<com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache> configCacheProvider, Provider<com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource> promotionsDataSourceProvider) {
    // This only wraps the constructor, and no provider is resolved until get().
    return new CartEcommerceDataModule_ProvideCartPromotionsRepositoryFactory(module, promotionsCacheDataSourceProvider, dbDataSourceProvider, cartEcommerceCacheDataSourceProvider, configCacheProvider, promotionsDataSourceProvider);
  }

  public static com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository provideCartPromotionsRepository(CartEcommerceDataModule instance, com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource promotionsCacheDataSource, com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource dbDataSource, com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource cartEcommerceCacheDataSource, com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache configCache, com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource promotionsDataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCartPromotionsRepository(promotionsCacheDataSource, dbDataSource, cartEcommerceCacheDataSource, configCache, promotionsDataSource));
  }
}
