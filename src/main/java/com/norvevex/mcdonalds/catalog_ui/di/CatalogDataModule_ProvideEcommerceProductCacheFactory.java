/*
 * Supplies an EcommerceProductCache by calling the module's provideEcommerceProductCache on each
 * get. The factory holds only the module and keeps no instance between calls.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import com.norvevex.mcdonalds.catalog_domain.cache.EcommerceProductCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogDataModule_ProvideEcommerceProductCacheFactory implements Factory<EcommerceProductCache> {
  private final CatalogDataModule module;

  public CatalogDataModule_ProvideEcommerceProductCacheFactory(CatalogDataModule module) {
    this.module = module;
  }

  @Override
  public EcommerceProductCache get() {
    return provideEcommerceProductCache(module);
  }

  public static CatalogDataModule_ProvideEcommerceProductCacheFactory create(CatalogDataModule module) {
    return new CatalogDataModule_ProvideEcommerceProductCacheFactory(module);
  }

  public static EcommerceProductCache provideEcommerceProductCache(CatalogDataModule instance) {
    // A null from the module method throws NullPointerException here instead of being handed to
    // whatever depends on the cache.
    return Preconditions.checkNotNullFromProvides(instance.provideEcommerceProductCache());
  }
}
