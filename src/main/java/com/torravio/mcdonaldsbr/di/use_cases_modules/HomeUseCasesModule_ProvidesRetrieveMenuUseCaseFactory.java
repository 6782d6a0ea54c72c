/*
 * Gives Dagger a RetrieveMenuUseCase by asking HomeUseCasesModule to build one from a
 * MenuRepository. get() resolves the repository provider and routes it through the static
 * providesRetrieveMenuUseCase, which null-checks what the module returns.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.menu_data.remote.repository.MenuRepository;
import com.norvevex.mcdonalds.usecases.RetrieveMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeUseCasesModule_ProvidesRetrieveMenuUseCaseFactory implements Factory<RetrieveMenuUseCase> {
  private final HomeUseCasesModule module;

  // Resolved lazily in get(), not when the factory is built.
  private final Provider<MenuRepository> menuRepositoryProvider;

  public HomeUseCasesModule_ProvidesRetrieveMenuUseCaseFactory(HomeUseCasesModule module,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public RetrieveMenuUseCase get() {
    // Each call re-invokes the module, so any sharing of the result depends on the module or an
    // enclosing scope.
    return providesRetrieveMenuUseCase(module, menuRepositoryProvider.get());
  }

  public static HomeUseCasesModule_ProvidesRetrieveMenuUseCaseFactory create(
      HomeUseCasesModule module, Provider<MenuRepository> menuRepositoryProvider) {
    return new HomeUseCasesModule_ProvidesRetrieveMenuUseCaseFactory(module, menuRepositoryProvider);
  }

  public static RetrieveMenuUseCase providesRetrieveMenuUseCase(HomeUseCasesModule instance,
      MenuRepository menuRepository) {
    // Usable directly with an existing MenuRepository.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveMenuUseCase(menuRepository));
  }
}
