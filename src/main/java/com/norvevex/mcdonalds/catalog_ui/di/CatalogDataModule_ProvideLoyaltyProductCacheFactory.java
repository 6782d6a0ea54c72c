/*
 * Supplies a LoyaltyProductCache by calling the module's provideLoyaltyProductCache on each get,
 * with no other inputs and no value kept between calls.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import com.norvevex.mcdonalds.catalog_domain.cache.LoyaltyProductCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogDataModule_ProvideLoyaltyProductCacheFactory implements Factory<LoyaltyProductCache> {
  private final CatalogDataModule module;

  public CatalogDataModule_ProvideLoyaltyProductCacheFactory(CatalogDataModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyProductCache get() {
    return provideLoyaltyProductCache(module);
  }

  public static CatalogDataModule_ProvideLoyaltyProductCacheFactory create(CatalogDataModule module) {
    return new CatalogDataModule_ProvideLoyaltyProductCacheFactory(module);
  }

  public static LoyaltyProductCache provideLoyaltyProductCache(CatalogDataModule instance) {
    // The null check here turns a null from the module into a NullPointerException at the point of
    // provision.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyProductCache());
  }
}
