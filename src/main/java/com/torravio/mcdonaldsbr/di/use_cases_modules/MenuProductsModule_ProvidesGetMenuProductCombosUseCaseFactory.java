/*
 * Builds a GetMenuProductCombosUseCase from a MenuProductRepository, which it takes from a
 * provider and passes to MenuProductsModule.providesGetMenuProductCombosUseCase. get() delegates
 * to the static method, so both paths go through the same null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.MenuProductRepository;
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductCombosUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuProductsModule_ProvidesGetMenuProductCombosUseCaseFactory implements Factory<GetMenuProductCombosUseCase> {
  private final MenuProductsModule module;

  /**
   * Read lazily: the repository is requested only when get() runs, never at construction.
   */
  private final Provider<MenuProductRepository> repositoryProvider;

  public MenuProductsModule_ProvidesGetMenuProductCombosUseCaseFactory(MenuProductsModule module, Provider<MenuProductRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMenuProductCombosUseCase get() {
    // Keeps no instance, so each call fetches the repository and runs the module method again.
    return providesGetMenuProductCombosUseCase(module, repositoryProvider.get());
  }

  /**
   * Stores its arguments unchecked; a null surfaces as NullPointerException when get() runs.
   */
  public static MenuProductsModule_ProvidesGetMenuProductCombosUseCaseFactory create(MenuProductsModule module, Provider<MenuProductRepository> repositoryProvider) {
    return new MenuProductsModule_ProvidesGetMenuProductCombosUseCaseFactory(module, repositoryProvider);
  }

  public static GetMenuProductCombosUseCase providesGetMenuProductCombosUseCase(MenuProductsModule instance, MenuProductRepository repository) {
    // Throws NullPointerException when the module method returns null, instead of handing null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesGetMenuProductCombosUseCase(repository));
  }
}
