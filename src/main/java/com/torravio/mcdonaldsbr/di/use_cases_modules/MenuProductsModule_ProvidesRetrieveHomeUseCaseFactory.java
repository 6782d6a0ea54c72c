/*
 * Builds a GetMenuProductCategoriesUseCase from a MenuProductRepository through
 * MenuProductsModule.providesRetrieveHomeUseCase. The method name and the returned type differ,
 * but the code binds this factory only to GetMenuProductCategoriesUseCase. Construction waits
 * until get() is called.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.MenuProductRepository;
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductCategoriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuProductsModule_ProvidesRetrieveHomeUseCaseFactory implements Factory<GetMenuProductCategoriesUseCase> {
  private final MenuProductsModule module;

  private final Provider<MenuProductRepository> repositoryProvider;

  public MenuProductsModule_ProvidesRetrieveHomeUseCaseFactory(MenuProductsModule module, Provider<MenuProductRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMenuProductCategoriesUseCase get() {
    // Fetches the repository from the provider on each call and stores no result, so each call
    // runs the module method again.
    return providesRetrieveHomeUseCase(module, repositoryProvider.get());
  }

  /**
   * Equal to the constructor; no argument is checked.
   */
  public static MenuProductsModule_ProvidesRetrieveHomeUseCaseFactory create(MenuProductsModule module, Provider<MenuProductRepository> repositoryProvider) {
    return new MenuProductsModule_ProvidesRetrieveHomeUseCaseFactory(module, repositoryProvider);
  }

  public static GetMenuProductCategoriesUseCase providesRetrieveHomeUseCase(MenuProductsModule instance, MenuProductRepository repository) {
    // Throws NullPointerException if the module returns null, so callers of either path never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveHomeUseCase(repository));
  }
}
