/*
 * Builds the cart e-commerce cache data source whenever the dependency graph asks for one. It
 * takes the current values from two providers and hands them to the module method. The graph wires
 * the module and providers once through create, then calls get each time a data source is needed.
 * The static providesCartEcommerceCacheDataSource does the same call for callers that already hold
 * both values. The factory keeps no built instance, so whether two get calls share one data source
 * depends on the module method and on any scoping around this factory.
 */
package com.norvevex.mcdonalds.cart_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for CartEcommerceDataModule.providesCartEcommerceCacheDataSource.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartEcommerceDataModule_ProvidesCartEcommerceCacheDataSourceFactory implements Factory<com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource> {
  // Module whose method does the actual construction; it is held so that every get call can
  // delegate to it.
  private final CartEcommerceDataModule module;

  // Supplies the first argument of the module method; it is queried afresh on every get.
  private final Provider<com.norvevex.mcdonalds.cart_domain.cache.CartEcommerceCacheData> cartEcommerceCacheDataProvider;

  private final Provider<com.norvevex.mcdonalds.home_domain.header.MainHeaderCacheData> mainHeaderCacheDataProvider;

  public CartEcommerceDataModule_ProvidesCartEcommerceCacheDataSourceFactory(CartEcommerceDataModule module, Provider<com.norvevex.mcdonalds.cart_domain.cache.CartEcommerceCacheData> cartEcommerceCacheDataProvider, Provider<com.norvevex.mcdonalds.home_domain.header.MainHeaderCacheData> mainHeaderCacheDataProvider) {
    this.module = module;
    this.cartEcommerceCacheDataProvider = cartEcommerceCacheDataProvider;
    this.mainHeaderCacheDataProvider = mainHeaderCacheDataProvider;
  }

  @Override
  public com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource get() {
    // Both providers are read on each call, the cart cache first and then the header cache. Any
    // caching of their values must come from the providers, not from this method.
    return providesCartEcommerceCacheDataSource(module, cartEcommerceCacheDataProvider.get(), mainHeaderCacheDataProvider.get());
  }

  // Only stores the three references; no provider is read until get runs.
  public static CartEcommerceDataModule_ProvidesCartEcommerceCacheDataSourceFactory create(CartEcommerceDataModule module, Provider<com.norvevex.mcdonalds.cart_domain.cache.CartEcommerceCacheData> cartEcommerceCacheDataProvider, Provider<com.norvevex.mcdonalds.home_domain.header.MainHeaderCacheData> mainHeaderCacheDataProvider) {
    return new CartEcommerceDataModule_ProvidesCartEcommerceCacheDataSourceFactory(module, cartEcommerceCacheDataProvider, mainHeaderCacheDataProvider);
  }

  public static com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource providesCartEcommerceCacheDataSource(CartEcommerceDataModule instance, com.norvevex.mcdonalds.cart_domain.cache.CartEcommerceCacheData cartEcommerceCacheData, com.norvevex.mcdonalds.home_domain.header.MainHeaderCacheData mainHeaderCacheData) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here rather than letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesCartEcommerceCacheDataSource(cartEcommerceCacheData, mainHeaderCacheData));
  }
}
