/*
 * Supplies a CatalogCacheRepository to Dagger by combining a section catalog cache source and an
 * ecommerce product cache source. get() takes one instance from each provider and passes both to
 * the static helper. The helper calls CatalogDataModule.provideCatalogCacheRepository and rejects
 * a null result. create() and the constructor only store the module and providers, so no
 * dependency is resolved until get() runs.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import com.norvevex.mcdonalds.catalog_data.cache.CatalogCacheRepository;
import com.norvevex.mcdonalds.catalog_data.cache.EcommerceProductCacheDataSource;
import com.norvevex.mcdonalds.catalog_data.cache.SectionCatalogCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogDataModule_ProvideCatalogCacheRepositoryFactory implements Factory<CatalogCacheRepository> {
  /**
   * Module whose provideCatalogCacheRepository method builds the repository; it is kept so each
   * get() can call that method again.
   */
  private final CatalogDataModule module;

  private final Provider<SectionCatalogCacheDataSource> sectionCatalogCacheDatasourceProvider;

  private final Provider<EcommerceProductCacheDataSource> ecommerceProductCacheDataSourceProvider;

  public CatalogDataModule_ProvideCatalogCacheRepositoryFactory(CatalogDataModule module,
      Provider<SectionCatalogCacheDataSource> sectionCatalogCacheDatasourceProvider,
      Provider<EcommerceProductCacheDataSource> ecommerceProductCacheDataSourceProvider) {
    this.module = module;
    this.sectionCatalogCacheDatasourceProvider = sectionCatalogCacheDatasourceProvider;
    this.ecommerceProductCacheDataSourceProvider = ecommerceProductCacheDataSourceProvider;
  }

  /**
   * Resolves both data sources in argument order, section cache first, and runs the module method
   * anew on every call, because this factory caches no result.
   */
  @Override
  public CatalogCacheRepository get() {
    return provideCatalogCacheRepository(module, sectionCatalogCacheDatasourceProvider.get(), ecommerceProductCacheDataSourceProvider.get());
  }

  public static CatalogDataModule_ProvideCatalogCacheRepositoryFactory create(CatalogDataModule module,
      Provider<SectionCatalogCacheDataSource> sectionCatalogCacheDatasourceProvider,
      Provider<EcommerceProductCacheDataSource> ecommerceProductCacheDataSourceProvider) {
    return new CatalogDataModule_ProvideCatalogCacheRepositoryFactory(module, sectionCatalogCacheDatasourceProvider, ecommerceProductCacheDataSourceProvider);
  }

  /**
   * Static path usable without a factory instance; if the module method returns null,
   * checkNotNullFromProvides throws instead of passing null on.
   */
  public static CatalogCacheRepository provideCatalogCacheRepository(CatalogDataModule instance,
      SectionCatalogCacheDataSource sectionCatalogCacheDatasource,
      EcommerceProductCacheDataSource ecommerceProductCacheDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogCacheRepository(sectionCatalogCacheDatasource, ecommerceProductCacheDataSource));
  }
}
