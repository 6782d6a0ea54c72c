/*
 * Supplies CartEcommerceRepository by passing three dependencies to
 * CartEcommerceDataModule.provideCartEcommerceRepository: the configuration cache, the remote
 * ecommerce data source and the cart cache data source. The constructor and create() store one
 * Provider for each without resolving any. get() resolves all three and hands them to the static
 * helper. That helper is the one place where the module is called and a null result is rejected,
 * and it is shared by get() and by any caller that already holds the three instances.
 */
package com.norvevex.mcdonalds.cart_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for CartEcommerceDataModule.provideCartEcommerceRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartEcommerceDataModule_ProvideCartEcommerceRepositoryFactory implements Factory<com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository> {
  // The module is held by reference, and its provide method runs on every get().
  private final CartEcommerceDataModule module;

  // This configuration cache provider is the first of the three resolved in get().
  private final Provider<com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache> configCacheProvider;

  // The remote data source is resolved second, after the configuration cache.
  private final Provider<com.norvevex.mcdonalds.cart_data.datasource.CartRemoteEcommerceDataSource> cartRemoteEcommerceDataSourceProvider;

  // The cart cache data source is resolved last.
  private final Provider<com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource> cartEcommerceCacheDataSourceProvider;

  public CartEcommerceDataModule_ProvideCartEcommerceRepositoryFactory(CartEcommerceDataModule module, Provider<com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache> configCacheProvider, Provider<com.norvevex.mcdonalds.cart_data.datasource.CartRemoteEcommerceDataSource> cartRemoteEcommerceDataSourceProvider, Provider<com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource> cartEcommerceCacheDataSourceProvider) {
    this.module = module;
    this.configCacheProvider = configCacheProvider;
    this.cartRemoteEcommerceDataSourceProvider = cartRemoteEcommerceDataSourceProvider;
    this.cartEcommerceCacheDataSourceProvider = cartEcommerceCacheDataSourceProvider;
  }

  @Override
  public com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order
    // configuration, remote, then cache. An exception from one stops the later ones from being
    // asked, and no result is kept between calls.
    return provideCartEcommerceRepository(module, configCacheProvider.get(), cartRemoteEcommerceDataSourceProvider.get(), cartEcommerceCacheDataSourceProvider.get());
  }

  public static CartEcommerceDataModule_ProvideCartEcommerceRepositoryFactory create(CartEcommerceDataModule module, Provider<com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache> configCacheProvider, Provider<com.norvevex.mcdonalds.cart_data.datasource.CartRemoteEcommerceDataSource> cartRemoteEcommerceDataSourceProvider, Provider<com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource> cartEcommerceCacheDataSourceProvider) {
    // create() is equivalent to the constructor, and neither one resolves a provider.
    return new CartEcommerceDataModule_ProvideCartEcommerceRepositoryFactory(module, configCacheProvider, cartRemoteEcommerceDataSourceProvider, cartEcommerceCacheDataSourceProvider);
  }

  public static com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository provideCartEcommerceRepository(CartEcommerceDataModule instance, com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache configCache, com.norvevex.mcdonalds.cart_data.datasource.CartRemoteEcommerceDataSource cartRemoteEcommerceDataSource, com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource cartEcommerceCacheDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCartEcommerceRepository(configCache, cartRemoteEcommerceDataSource, cartEcommerceCacheDataSource));
  }
}
