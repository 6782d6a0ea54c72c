/*
 * Supplies SaveProductDetailInCacheUseCase by passing a CatalogRepository to
 * CacheUseCasesModule.provideSaveProductDetailInCacheUseCase. It is the write counterpart of the
 * clear factories in this package, and all of them are built on the same repository binding.
 */
package com.norvevex.mcdonalds.catalog_ui.di.usecases;

import com.norvevex.mcdonalds.catalog_data.CatalogRepository;
import com.norvevex.mcdonalds.catalog_usecases.cache.SaveProductDetailInCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheUseCasesModule_ProvideSaveProductDetailInCacheUseCaseFactory implements Factory<SaveProductDetailInCacheUseCase> {
  private final CacheUseCasesModule module;

  /**
   * Held as a Provider so the repository is resolved only when get() runs, not when the factory is
   * created.
   */
  private final Provider<CatalogRepository> cacheRepositoryProvider;

  public CacheUseCasesModule_ProvideSaveProductDetailInCacheUseCaseFactory(CacheUseCasesModule module, Provider<CatalogRepository> cacheRepositoryProvider) {
    this.module = module;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public SaveProductDetailInCacheUseCase get() {
    return provideSaveProductDetailInCacheUseCase(module, cacheRepositoryProvider.get());
  }

  public static CacheUseCasesModule_ProvideSaveProductDetailInCacheUseCaseFactory create(CacheUseCasesModule module, Provider<CatalogRepository> cacheRepositoryProvider) {
    return new CacheUseCasesModule_ProvideSaveProductDetailInCacheUseCaseFactory(module, cacheRepositoryProvider);
  }

  /**
   * Rejects a null use case with NullPointerException, so this binding never yields null.
   */
  public static SaveProductDetailInCacheUseCase provideSaveProductDetailInCacheUseCase(CacheUseCasesModule instance, CatalogRepository cacheRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveProductDetailInCacheUseCase(cacheRepository));
  }
}
