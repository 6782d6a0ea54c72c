/*
 * Supplies ClearProductDetailCacheUseCase: get() obtains a CatalogRepository and passes it to
 * CacheUseCasesModule.provideClearProductDetailCacheUseCase. The same CatalogRepository binding
 * also feeds SaveProductDetailInCacheUseCase, so clearing and saving product detail go through one
 * repository type.
 */
package com.norvevex.mcdonalds.catalog_ui.di.usecases;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearProductDetailCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheUseCasesModule_ProvideClearProductDetailCacheUseCaseFactory implements Factory<ClearProductDetailCacheUseCase> {
  private final CacheUseCasesModule module;

  private final Provider<CatalogRepository> cacheRepositoryProvider;

  public CacheUseCasesModule_ProvideClearProductDetailCacheUseCaseFactory(CacheUseCasesModule module, Provider<CatalogRepository> cacheRepositoryProvider) {
    this.module = module;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public ClearProductDetailCacheUseCase get() {
    // The repository lookup happens before the module call on every invocation.
    return provideClearProductDetailCacheUseCase(module, cacheRepositoryProvider.get());
  }

  public static CacheUseCasesModule_ProvideClearProductDetailCacheUseCaseFactory create(CacheUseCasesModule module, Provider<CatalogRepository> cacheRepositoryProvider) {
    return new CacheUseCasesModule_ProvideClearProductDetailCacheUseCaseFactory(module, cacheRepositoryProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static ClearProductDetailCacheUseCase provideClearProductDetailCacheUseCase(CacheUseCasesModule instance, CatalogRepository cacheRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideClearProductDetailCacheUseCase(cacheRepository));
  }
}
