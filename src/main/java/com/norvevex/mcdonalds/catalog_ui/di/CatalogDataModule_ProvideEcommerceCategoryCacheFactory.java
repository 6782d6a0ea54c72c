/*
 * Supplies an EcommerceCategoriesCache from the module's provideEcommerceCategoryCache, calling it
 * again on every get because nothing is stored between calls.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import com.norvevex.mcdonalds.catalog_domain.cache.EcommerceCategoriesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogDataModule_ProvideEcommerceCategoryCacheFactory implements Factory<EcommerceCategoriesCache> {
  private final CatalogDataModule module;

  public CatalogDataModule_ProvideEcommerceCategoryCacheFactory(CatalogDataModule module) {
    this.module = module;
  }

  @Override
  public EcommerceCategoriesCache get() {
    // get delegates to the static method, so both paths share the same null check.
    return provideEcommerceCategoryCache(module);
  }

  public static CatalogDataModule_ProvideEcommerceCategoryCacheFactory create(CatalogDataModule module) {
    return new CatalogDataModule_ProvideEcommerceCategoryCacheFactory(module);
  }

  public static EcommerceCategoriesCache provideEcommerceCategoryCache(CatalogDataModule instance) {
    // The module method takes no arguments; a null result throws NullPointerException from the
    // Preconditions check before any caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideEcommerceCategoryCache());
  }
}
