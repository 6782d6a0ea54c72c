/*
 * Builds a SectionCatalogCacheDataSource from the module and a SectionCatalogCacheData taken from
 * a provider. Each get first asks the provider for a value and then hands it to the module's
 * provideCatalogCacheDatasource, so whether the data is shared across calls depends on that
 * provider.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import com.norvevex.mcdonalds.catalog_data.cache.SectionCatalogCacheDataSource;
import com.norvevex.mcdonalds.catalog_domain.cache.SectionCatalogCacheData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDataModule_ProvideCatalogCacheDatasourceFactory implements Factory<SectionCatalogCacheDataSource> {
  private final CatalogDataModule module;

  /**
   * Held as a Provider and read only inside get, so the dependency is not resolved when the
   * factory is built.
   */
  private final Provider<SectionCatalogCacheData> sectionCatalogCacheDataProvider;

  public CatalogDataModule_ProvideCatalogCacheDatasourceFactory(CatalogDataModule module, Provider<SectionCatalogCacheData> sectionCatalogCacheDataProvider) {
    this.module = module;
    this.sectionCatalogCacheDataProvider = sectionCatalogCacheDataProvider;
  }

  @Override
  public SectionCatalogCacheDataSource get() {
    return provideCatalogCacheDatasource(module, sectionCatalogCacheDataProvider.get());
  }

  public static CatalogDataModule_ProvideCatalogCacheDatasourceFactory create(CatalogDataModule module, Provider<SectionCatalogCacheData> sectionCatalogCacheDataProvider) {
    return new CatalogDataModule_ProvideCatalogCacheDatasourceFactory(module, sectionCatalogCacheDataProvider);
  }

  public static SectionCatalogCacheDataSource provideCatalogCacheDatasource(CatalogDataModule instance, SectionCatalogCacheData sectionCatalogCacheData) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogCacheDatasource(sectionCatalogCacheData));
  }
}
