/*
 * Supplies ClearCatalogCacheUseCase by handing a CatalogRepository to
 * CacheUseCasesModule.provideClearCatalogCacheUseCase. The repository is pulled from
 * cacheRepositoryProvider on each get(), and the result passes a non-null check before it reaches
 * the injecting class.
 */
package com.norvevex.mcdonalds.catalog_ui.di.usecases;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearCatalogCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheUseCasesModule_ProvideClearCatalogCacheUseCaseFactory implements Factory<ClearCatalogCacheUseCase> {
  private final CacheUseCasesModule module;

  /**
   * Named for the cache but typed as the general CatalogRepository; the other clear and save
   * factories in this package take the same binding.
   */
  private final Provider<CatalogRepository> cacheRepositoryProvider;

  public CacheUseCasesModule_ProvideClearCatalogCacheUseCaseFactory(CacheUseCasesModule module, Provider<CatalogRepository> cacheRepositoryProvider) {
    this.module = module;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public ClearCatalogCacheUseCase get() {
    return provideClearCatalogCacheUseCase(module, cacheRepositoryProvider.get());
  }

  public static CacheUseCasesModule_ProvideClearCatalogCacheUseCaseFactory create(CacheUseCasesModule module, Provider<CatalogRepository> cacheRepositoryProvider) {
    return new CacheUseCasesModule_ProvideClearCatalogCacheUseCaseFactory(module, cacheRepositoryProvider);
  }

  /**
   * Callable without a factory instance when the repository is already in hand; a null use case
   * throws NullPointerException.
   */
  public static ClearCatalogCacheUseCase provideClearCatalogCacheUseCase(CacheUseCasesModule instance, CatalogRepository cacheRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideClearCatalogCacheUseCase(cacheRepository));
  }
}
