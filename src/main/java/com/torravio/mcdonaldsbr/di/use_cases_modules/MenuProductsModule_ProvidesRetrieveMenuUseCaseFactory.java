/*
 * Supplies a MenuProductRepository by combining a CloudFrontDataSource and a
 * SectionCatalogCacheDataSource, each resolved from its provider when get() runs. The static
 * providesRetrieveMenuUseCase helper forwards both to MenuProductsModule and fails on a null
 * return, so callers receive either a repository or an exception. No state is kept beyond the
 * module and the two providers.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.data.cloudfront.CloudFrontDataSource;
import com.norvevex.mcdonalds.catalog_data.MenuProductRepository;
import com.norvevex.mcdonalds.catalog_data.cache.SectionCatalogCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuProductsModule_ProvidesRetrieveMenuUseCaseFactory implements Factory<MenuProductRepository> {
  private final MenuProductsModule module;

  private final Provider<CloudFrontDataSource> datasourceProvider;

  private final Provider<SectionCatalogCacheDataSource> cacheDataProvider;

  public MenuProductsModule_ProvidesRetrieveMenuUseCaseFactory(MenuProductsModule module,
      Provider<CloudFrontDataSource> datasourceProvider,
      Provider<SectionCatalogCacheDataSource> cacheDataProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
    this.cacheDataProvider = cacheDataProvider;
  }

  @Override
  public MenuProductRepository get() {
    // The CloudFront source is resolved first and the cache source second; if the first provider
    // throws, the second is never asked.
    return providesRetrieveMenuUseCase(module, datasourceProvider.get(), cacheDataProvider.get());
  }

  public static MenuProductsModule_ProvidesRetrieveMenuUseCaseFactory create(
      MenuProductsModule module, Provider<CloudFrontDataSource> datasourceProvider,
      Provider<SectionCatalogCacheDataSource> cacheDataProvider) {
    return new MenuProductsModule_ProvidesRetrieveMenuUseCaseFactory(module, datasourceProvider, cacheDataProvider);
  }

  public static MenuProductRepository providesRetrieveMenuUseCase(MenuProductsModule instance,
      CloudFrontDataSource datasource, SectionCatalogCacheDataSource cacheData) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveMenuUseCase(datasource, cacheData));
  }

}
