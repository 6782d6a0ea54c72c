/*
 * Supplies ClearEcommerceCatalogCacheUseCase through
 * CacheUseCasesModule.provideClearEcommerceCatalogCacheUseCase, with a CatalogRepository as its
 * only input. Its shape matches the other CacheUseCasesModule factories; only the module method
 * and the produced type differ.
 */
package com.norvevex.mcdonalds.catalog_ui.di.usecases;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearEcommerceCatalogCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheUseCasesModule_ProvideClearEcommerceCatalogCacheUseCaseFactory implements Factory<ClearEcommerceCatalogCacheUseCase> {
  private final CacheUseCasesModule module;

  private final Provider<CatalogRepository> cacheRepositoryProvider;

  public CacheUseCasesModule_ProvideClearEcommerceCatalogCacheUseCaseFactory(CacheUseCasesModule module, Provider<CatalogRepository> cacheRepositoryProvider) {
    this.module = module;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public ClearEcommerceCatalogCacheUseCase get() {
    // Each call fetches the repository and then asks the module for the use case; nothing is
    // stored between calls.
    return provideClearEcommerceCatalogCacheUseCase(module, cacheRepositoryProvider.get());
  }

  public static CacheUseCasesModule_ProvideClearEcommerceCatalogCacheUseCaseFactory create(CacheUseCasesModule module, Provider<CatalogRepository> cacheRepositoryProvider) {
    return new CacheUseCasesModule_ProvideClearEcommerceCatalogCacheUseCaseFactory(module, cacheRepositoryProvider);
  }

  /**
   * A null return from the module surfaces here as NullPointerException rather than later, where
   * the use case is used.
   */
  public static ClearEcommerceCatalogCacheUseCase provideClearEcommerceCatalogCacheUseCase(CacheUseCasesModule instance, CatalogRepository cacheRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideClearEcommerceCatalogCacheUseCase(cacheRepository));
  }
}
