/*
 * Supplies SaveMenuItemSelectedCacheUseCase from a MenuCacheRepository taken from its provider on
 * each get(). The static provideSaveMenuItemSelectedCacheUseCase delegates to CacheUseCasesModule
 * and throws NullPointerException when the module returns null.
 */
package com.norvevex.mcdonalds.menu_ui.di.usecases;

import com.norvevex.mcdonalds.menu_data.cache.MenuCacheRepository;
import com.norvevex.mcdonalds.usecases.cache.SaveMenuItemSelectedCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheUseCasesModule_ProvideSaveMenuItemSelectedCacheUseCaseFactory implements Factory<SaveMenuItemSelectedCacheUseCase> {
  private final CacheUseCasesModule module;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  public CacheUseCasesModule_ProvideSaveMenuItemSelectedCacheUseCaseFactory(CacheUseCasesModule module, Provider<MenuCacheRepository> menuCacheRepositoryProvider) {
    this.module = module;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
  }

  @Override
  public SaveMenuItemSelectedCacheUseCase get() {
    return provideSaveMenuItemSelectedCacheUseCase(module, menuCacheRepositoryProvider.get());
  }

  public static CacheUseCasesModule_ProvideSaveMenuItemSelectedCacheUseCaseFactory create(CacheUseCasesModule module, Provider<MenuCacheRepository> menuCacheRepositoryProvider) {
    return new CacheUseCasesModule_ProvideSaveMenuItemSelectedCacheUseCaseFactory(module, menuCacheRepositoryProvider);
  }

  /**
   * Public and static, so the use case can be built from a repository already at hand without a
   * Provider, under the same null check that get() goes through.
   */
  public static SaveMenuItemSelectedCacheUseCase provideSaveMenuItemSelectedCacheUseCase(CacheUseCasesModule instance, MenuCacheRepository menuCacheRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveMenuItemSelectedCacheUseCase(menuCacheRepository));
  }
}
