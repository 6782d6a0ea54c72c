/*
 * Supplies a GetCitiesUseCase that HubUseCasesModule builds from a HubRepository. The factory
 * stores the module and the repository provider. Each get() resolves the repository and passes it
 * through the null-checking static provideGetCitiesUseCase.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.hub_data.repositories.HubRepository;
import com.norvevex.mcdonalds.hub_usecases.GetCitiesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubUseCasesModule_ProvideGetCitiesUseCaseFactory implements Factory<GetCitiesUseCase> {
  private final HubUseCasesModule module;

  // Not read until get() runs.
  private final Provider<HubRepository> repositoryProvider;

  public HubUseCasesModule_ProvideGetCitiesUseCaseFactory(HubUseCasesModule module,
      Provider<HubRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCitiesUseCase get() {
    // No result is cached; every call returns whatever the module produces afresh.
    return provideGetCitiesUseCase(module, repositoryProvider.get());
  }

  public static HubUseCasesModule_ProvideGetCitiesUseCaseFactory create(HubUseCasesModule module,
      Provider<HubRepository> repositoryProvider) {
    return new HubUseCasesModule_ProvideGetCitiesUseCaseFactory(module, repositoryProvider);
  }

  public static GetCitiesUseCase provideGetCitiesUseCase(HubUseCasesModule instance,
      HubRepository repository) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCitiesUseCase(repository));
  }
}
