/*
 * Supplies ClearHomeCacheUseCase by resolving a HomeRepository and passing it to
 * CacheUseCasesModule.provideClearHomeCacheUseCase. The repository comes from the same binding
 * type the retrieve-home use case uses, so clearing acts on shared cache state only when both
 * receive the same repository.
 */
package com.norvevex.mcdonalds.home_ui.di.home.usecases;

import com.norvevex.mcdonalds.home_usecases.ClearHomeCacheUseCase;
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheUseCasesModule_ProvideClearHomeCacheUseCaseFactory implements Factory<ClearHomeCacheUseCase> {
  private final CacheUseCasesModule module;

  /**
   * Yields a HomeRepository, the type built from the remote and cache data sources, despite the
   * field's name.
   */
  private final Provider<HomeRepository> homeCacheRepositoryProvider;

  public CacheUseCasesModule_ProvideClearHomeCacheUseCaseFactory(CacheUseCasesModule module, Provider<HomeRepository> homeCacheRepositoryProvider) {
    this.module = module;
    this.homeCacheRepositoryProvider = homeCacheRepositoryProvider;
  }

  @Override
  public ClearHomeCacheUseCase get() {
    // Resolving the repository may build both home data sources on this call.
    return provideClearHomeCacheUseCase(module, homeCacheRepositoryProvider.get());
  }

  public static CacheUseCasesModule_ProvideClearHomeCacheUseCaseFactory create(CacheUseCasesModule module, Provider<HomeRepository> homeCacheRepositoryProvider) {
    return new CacheUseCasesModule_ProvideClearHomeCacheUseCaseFactory(module, homeCacheRepositoryProvider);
  }

  /**
   * A null use case from the module raises NullPointerException here.
   */
  public static ClearHomeCacheUseCase provideClearHomeCacheUseCase(CacheUseCasesModule instance, HomeRepository homeCacheRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideClearHomeCacheUseCase(homeCacheRepository));
  }
}
