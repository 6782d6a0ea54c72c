/*
 * Supplies GetMenuItemSelectedCacheUseCase, which reads the selected menu item, from a
 * MenuCacheRepository. get() fetches the repository and passes it through the static method to
 * CacheUseCasesModule, and that method throws NullPointerException if the module returns null.
 */
package com.norvevex.mcdonalds.menu_ui.di.usecases;

import com.norvevex.mcdonalds.menu_data.cache.MenuCacheRepository;
import com.norvevex.mcdonalds.usecases.cache.GetMenuItemSelectedCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheUseCasesModule_ProvideGetMenuItemSelectedCacheUseCaseFactory implements Factory<GetMenuItemSelectedCacheUseCase> {
  private final CacheUseCasesModule module;

  /**
   * The clear and save use case factories take a repository of this same type, so a read here
   * reflects their changes only if all three receive the same repository instance.
   */
  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  public CacheUseCasesModule_ProvideGetMenuItemSelectedCacheUseCaseFactory(CacheUseCasesModule module, Provider<MenuCacheRepository> menuCacheRepositoryProvider) {
    this.module = module;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
  }

  @Override
  public GetMenuItemSelectedCacheUseCase get() {
    return provideGetMenuItemSelectedCacheUseCase(module, menuCacheRepositoryProvider.get());
  }

  public static CacheUseCasesModule_ProvideGetMenuItemSelectedCacheUseCaseFactory create(CacheUseCasesModule module, Provider<MenuCacheRepository> menuCacheRepositoryProvider) {
    return new CacheUseCasesModule_ProvideGetMenuItemSelectedCacheUseCaseFactory(module, menuCacheRepositoryProvider);
  }

  public static GetMenuItemSelectedCacheUseCase provideGetMenuItemSelectedCacheUseCase(CacheUseCasesModule instance, MenuCacheRepository menuCacheRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetMenuItemSelectedCacheUseCase(menuCacheRepository));
  }
}
