/*
 * Provides a GetCityPartnersUseCase by passing a HubRepository to HubUseCasesModule's
 * provideGetCityPartnersUseCase. Construction only stores references. The repository is resolved
 * on each get(), and the module's result is null-checked before being returned.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.hub_data.repositories.HubRepository;
import com.norvevex.mcdonalds.hub_usecases.GetCityPartnersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubUseCasesModule_ProvideGetCityPartnersUseCaseFactory implements Factory<GetCityPartnersUseCase> {
  private final HubUseCasesModule module;

  private final Provider<HubRepository> repositoryProvider;

  // Stores both arguments without checking them, so a null shows up only on the first get().
  public HubUseCasesModule_ProvideGetCityPartnersUseCaseFactory(HubUseCasesModule module,
      Provider<HubRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCityPartnersUseCase get() {
    return provideGetCityPartnersUseCase(module, repositoryProvider.get());
  }

  // Equivalent to calling the constructor with the same two arguments.
  public static HubUseCasesModule_ProvideGetCityPartnersUseCaseFactory create(
      HubUseCasesModule module, Provider<HubRepository> repositoryProvider) {
    return new HubUseCasesModule_ProvideGetCityPartnersUseCaseFactory(module, repositoryProvider);
  }

  public static GetCityPartnersUseCase provideGetCityPartnersUseCase(HubUseCasesModule instance,
      HubRepository repository) {
    // Also callable directly when a HubRepository is already at hand.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCityPartnersUseCase(repository));
  }
}
