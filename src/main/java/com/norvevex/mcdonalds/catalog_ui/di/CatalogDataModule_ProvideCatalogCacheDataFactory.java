/*
 * Supplies a SectionCatalogCacheData by calling the module's provideCatalogCacheData on each get,
 * with no dependencies of its own. A null from the module becomes a NullPointerException instead
 * of reaching callers.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import com.norvevex.mcdonalds.catalog_domain.cache.SectionCatalogCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogDataModule_ProvideCatalogCacheDataFactory implements Factory<SectionCatalogCacheData> {
  private final CatalogDataModule module;

  public CatalogDataModule_ProvideCatalogCacheDataFactory(CatalogDataModule module) {
    this.module = module;
  }

  @Override
  public SectionCatalogCacheData get() {
    return provideCatalogCacheData(module);
  }

  public static CatalogDataModule_ProvideCatalogCacheDataFactory create(CatalogDataModule module) {
    return new CatalogDataModule_ProvideCatalogCacheDataFactory(module);
  }

  public static SectionCatalogCacheData provideCatalogCacheData(CatalogDataModule instance) {
    // The static form builds the value without a factory instance and goes through the same null
    // check.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogCacheData());
  }
}
