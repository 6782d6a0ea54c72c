/*
 * Supplies ClearMenuCacheUseCase by taking a MenuCacheRepository from its provider on each get()
 * and handing it to CacheUseCasesModule.provideClearMenuCacheUseCase. If the module returns null,
 * the static method throws NullPointerException.
 */
package com.norvevex.mcdonalds.menu_ui.di.usecases;

import com.norvevex.mcdonalds.menu_data.cache.MenuCacheRepository;
import com.norvevex.mcdonalds.usecases.cache.ClearMenuCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheUseCasesModule_ProvideClearMenuCacheUseCaseFactory implements Factory<ClearMenuCacheUseCase> {
  private final CacheUseCasesModule module;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  public CacheUseCasesModule_ProvideClearMenuCacheUseCaseFactory(CacheUseCasesModule module, Provider<MenuCacheRepository> menuCacheRepositoryProvider) {
    this.module = module;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
  }

  @Override
  public ClearMenuCacheUseCase get() {
    // The module is called afresh each time, so each get() may yield a new use case bound to
    // whatever repository the provider returns at that moment.
    return provideClearMenuCacheUseCase(module, menuCacheRepositoryProvider.get());
  }

  public static CacheUseCasesModule_ProvideClearMenuCacheUseCaseFactory create(CacheUseCasesModule module, Provider<MenuCacheRepository> menuCacheRepositoryProvider) {
    return new CacheUseCasesModule_ProvideClearMenuCacheUseCaseFactory(module, menuCacheRepositoryProvider);
  }

  public static ClearMenuCacheUseCase provideClearMenuCacheUseCase(CacheUseCasesModule instance, MenuCacheRepository menuCacheRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideClearMenuCacheUseCase(menuCacheRepository));
  }
}
