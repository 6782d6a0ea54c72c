/*
 * Produces a SetNeverMoreForegroundLocationUseCase from a ForegroundGeolocationTimeRepository via
 * LocationUseCasesModule. get() resolves the repository, calls the module method and rejects a
 * null result. It takes the same repository type as the foreground location check, so both use
 * cases work on whatever repository instance that binding supplies.
 */
package com.norvevex.mcdonalds.location_ui.di.usecases;

import com.norvevex.mcdonalds.location_data.foreground_location.ForegroundGeolocationTimeRepository;
import com.norvevex.mcdonalds.location_usecases.foreground_location.SetNeverMoreForegroundLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationUseCasesModule_ProvideSetNeverMoreForegroundLocationUseCaseFactory implements Factory<SetNeverMoreForegroundLocationUseCase> {
  private final LocationUseCasesModule module;

  /**
   * Resolved per call rather than at construction, so wiring this factory does not build the
   * repository.
   */
  private final Provider<ForegroundGeolocationTimeRepository> repositoryProvider;

  public LocationUseCasesModule_ProvideSetNeverMoreForegroundLocationUseCaseFactory(LocationUseCasesModule module, Provider<ForegroundGeolocationTimeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetNeverMoreForegroundLocationUseCase get() {
    return provideSetNeverMoreForegroundLocationUseCase(module, repositoryProvider.get());
  }

  public static LocationUseCasesModule_ProvideSetNeverMoreForegroundLocationUseCaseFactory create(LocationUseCasesModule module, Provider<ForegroundGeolocationTimeRepository> repositoryProvider) {
    return new LocationUseCasesModule_ProvideSetNeverMoreForegroundLocationUseCaseFactory(module, repositoryProvider);
  }

  public static SetNeverMoreForegroundLocationUseCase provideSetNeverMoreForegroundLocationUseCase(LocationUseCasesModule instance, ForegroundGeolocationTimeRepository repository) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetNeverMoreForegroundLocationUseCase(repository));
  }
}
