/*
 * Produces the MenuProductRepository binding. get() resolves a MenuSectionDataSource and a
 * SectionCatalogCacheDataSource, then passes both to
 * SectionMenuDataModule.providesRetrieveMenuUseCase. The returned type is a repository whatever
 * the method name says, so consumers inject MenuProductRepository rather than a use case.
 */
package com.norvevex.mcdonalds.catalog_ui.di;

import com.norvevex.mcdonalds.catalog_data.MenuProductRepository;
import com.norvevex.mcdonalds.catalog_data.api.cloudfront.MenuSectionDataSource;
import com.norvevex.mcdonalds.catalog_data.cache.SectionCatalogCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SectionMenuDataModule_ProvidesRetrieveMenuUseCaseFactory implements Factory<MenuProductRepository> {
  private final SectionMenuDataModule module;

  /**
   * Remote source of menu sections; resolved first on each get().
   */
  private final Provider<MenuSectionDataSource> datasourceProvider;

  /**
   * Cache source; resolved second, after the remote source.
   */
  private final Provider<SectionCatalogCacheDataSource> cacheDataProvider;

  public SectionMenuDataModule_ProvidesRetrieveMenuUseCaseFactory(SectionMenuDataModule module, Provider<MenuSectionDataSource> datasourceProvider, Provider<SectionCatalogCacheDataSource> cacheDataProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
    this.cacheDataProvider = cacheDataProvider;
  }

  @Override
  public MenuProductRepository get() {
    return providesRetrieveMenuUseCase(module, datasourceProvider.get(), cacheDataProvider.get());
  }

  public static SectionMenuDataModule_ProvidesRetrieveMenuUseCaseFactory create(SectionMenuDataModule module, Provider<MenuSectionDataSource> datasourceProvider, Provider<SectionCatalogCacheDataSource> cacheDataProvider) {
    return new SectionMenuDataModule_ProvidesRetrieveMenuUseCaseFactory(module, datasourceProvider, cacheDataProvider);
  }

  /**
   * Both sources must be ready before the module is called; a null repository from the module
   * throws NullPointerException.
   */
  public static MenuProductRepository providesRetrieveMenuUseCase(SectionMenuDataModule instance, MenuSectionDataSource datasource, SectionCatalogCacheDataSource cacheData) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveMenuUseCase(datasource, cacheData));
  }
}
