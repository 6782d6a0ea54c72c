/*
 * Provides ClearCacheDataUseCase instances through DatabaseAndCacheUseCasesModule, feeding it a
 * MenuRepository. get resolves the repository from its provider each time, and the static helper
 * turns a null module result into an exception.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.menu_data.remote.repository.MenuRepository;
import com.norvevex.mcdonalds.usecases.cache.ClearCacheDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseAndCacheUseCasesModule_ProvideClearCacheDataUseCaseFactory implements Factory<ClearCacheDataUseCase> {
  private final DatabaseAndCacheUseCasesModule module;

  /**
   * The only dependency; the module method receives exactly what this provider returns.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  public DatabaseAndCacheUseCasesModule_ProvideClearCacheDataUseCaseFactory(DatabaseAndCacheUseCasesModule module, Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public ClearCacheDataUseCase get() {
    return provideClearCacheDataUseCase(module, menuRepositoryProvider.get());
  }

  public static DatabaseAndCacheUseCasesModule_ProvideClearCacheDataUseCaseFactory create(DatabaseAndCacheUseCasesModule module, Provider<MenuRepository> menuRepositoryProvider) {
    return new DatabaseAndCacheUseCasesModule_ProvideClearCacheDataUseCaseFactory(module, menuRepositoryProvider);
  }

  public static ClearCacheDataUseCase provideClearCacheDataUseCase(DatabaseAndCacheUseCasesModule instance, MenuRepository menuRepository) {
    // The result is returned as the module produced it, with nothing added beyond the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideClearCacheDataUseCase(menuRepository));
  }
}
