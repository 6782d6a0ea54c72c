/*
 * Supplies a GetFavouriteProductsUseCase that HyperCustomizeUseCasesModule builds from a
 * HyperCustomizeRepository. The graph gives the factory the module and a repository provider.
 * get() resolves the provider and calls the static providesGetFavouriteProductsUseCase, which
 * forwards to the module and refuses a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.user_data.hyper.HyperCustomizeRepository;
import com.norvevex.mcdonalds.user_usecases.favourites.GetFavouriteProductsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HyperCustomizeUseCasesModule_ProvidesGetFavouriteProductsUseCaseFactory implements Factory<GetFavouriteProductsUseCase> {
  private final HyperCustomizeUseCasesModule module;

  // Consulted on each get(); whether the repository is shared is decided by this provider, not by
  // the factory.
  private final Provider<HyperCustomizeRepository> hyperCustomizeRepositoryProvider;

  public HyperCustomizeUseCasesModule_ProvidesGetFavouriteProductsUseCaseFactory(
      HyperCustomizeUseCasesModule module,
      Provider<HyperCustomizeRepository> hyperCustomizeRepositoryProvider) {
    this.module = module;
    this.hyperCustomizeRepositoryProvider = hyperCustomizeRepositoryProvider;
  }

  @Override
  public GetFavouriteProductsUseCase get() {
    // Calling get() twice calls the module method twice.
    return providesGetFavouriteProductsUseCase(module, hyperCustomizeRepositoryProvider.get());
  }

  public static HyperCustomizeUseCasesModule_ProvidesGetFavouriteProductsUseCaseFactory create(
      HyperCustomizeUseCasesModule module,
      Provider<HyperCustomizeRepository> hyperCustomizeRepositoryProvider) {
    return new HyperCustomizeUseCasesModule_ProvidesGetFavouriteProductsUseCaseFactory(module, hyperCustomizeRepositoryProvider);
  }

  public static GetFavouriteProductsUseCase providesGetFavouriteProductsUseCase(
      HyperCustomizeUseCasesModule instance, HyperCustomizeRepository hyperCustomizeRepository) {
    // Converts a null from the module into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesGetFavouriteProductsUseCase(hyperCustomizeRepository));
  }
}
