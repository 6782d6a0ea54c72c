/*
 * Builds a GetMenuProductDetailUseCase by passing a MenuProductRepository, taken from a provider,
 * to MenuProductsModule.providesGetMenuProductDetailUseCase. Construction waits until get() is
 * called, and both the instance and the static path share one null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.catalog_data.MenuProductRepository;
import com.norvevex.mcdonalds.catalog_usecases.menu_products.GetMenuProductDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuProductsModule_ProvidesGetMenuProductDetailUseCaseFactory implements Factory<GetMenuProductDetailUseCase> {
  private final MenuProductsModule module;

  /**
   * The repository is requested only inside get(), so building this factory does not yet need a
   * repository.
   */
  private final Provider<MenuProductRepository> repositoryProvider;

  public MenuProductsModule_ProvidesGetMenuProductDetailUseCaseFactory(MenuProductsModule module, Provider<MenuProductRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMenuProductDetailUseCase get() {
    // Holds no cached result, so every call asks the provider again and builds a new value through
    // the module.
    return providesGetMenuProductDetailUseCase(module, repositoryProvider.get());
  }

  /**
   * Same effect as the constructor; its arguments are not checked at this point.
   */
  public static MenuProductsModule_ProvidesGetMenuProductDetailUseCaseFactory create(MenuProductsModule module, Provider<MenuProductRepository> repositoryProvider) {
    return new MenuProductsModule_ProvidesGetMenuProductDetailUseCaseFactory(module, repositoryProvider);
  }

  public static GetMenuProductDetailUseCase providesGetMenuProductDetailUseCase(MenuProductsModule instance, MenuProductRepository repository) {
    // A null from the module method becomes a NullPointerException here, not later at the use
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesGetMenuProductDetailUseCase(repository));
  }
}
