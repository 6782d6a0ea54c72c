/*
 * Supplies CartEcommerceCacheData from CartEcommerceDataModule.providesCartEcommerceCacheData.
 * That module method takes no arguments, so this factory holds only the module and no providers.
 * Each get() calls the module method again, and this factory itself keeps no instance.
 */
package com.norvevex.mcdonalds.cart_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CartEcommerceDataModule.providesCartEcommerceCacheData.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartEcommerceDataModule_ProvidesCartEcommerceCacheDataFactory implements Factory<com.norvevex.mcdonalds.cart_domain.cache.CartEcommerceCacheData> {
  // The module is the only state, used on every get().
  private final CartEcommerceDataModule module;

  public CartEcommerceDataModule_ProvidesCartEcommerceCacheDataFactory(CartEcommerceDataModule module) {
    this.module = module;
  }

  @Override
  public com.norvevex.mcdonalds.cart_domain.cache.CartEcommerceCacheData get() {
    // The module method is called on every request, and no earlier result is reused here.
    return providesCartEcommerceCacheData(module);
  }

  public static CartEcommerceDataModule_ProvidesCartEcommerceCacheDataFactory create(CartEcommerceDataModule module) {
    return new CartEcommerceDataModule_ProvidesCartEcommerceCacheDataFactory(module);
  }

  public static com.norvevex.mcdonalds.cart_domain.cache.CartEcommerceCacheData providesCartEcommerceCacheData(CartEcommerceDataModule instance) {
    // A null from the module throws NullPointerException here instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesCartEcommerceCacheData());
  }
}
