/*
 * Builds a GetCurrentLocationUseCase by taking a LocationRepository from its provider and passing
 * it to LocationUseCasesModule.providesGetCurrentLocationUseCase. The instance path through get()
 * and the static path share one null check, so both fail in the same way.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationUseCasesModule_ProvidesGetCurrentLocationUseCaseFactory implements Factory<GetCurrentLocationUseCase> {
  /**
   * The module instance whose provides method does the actual construction.
   */
  private final LocationUseCasesModule module;

  private final Provider<LocationRepository> repositoryProvider;

  public LocationUseCasesModule_ProvidesGetCurrentLocationUseCaseFactory(LocationUseCasesModule module, Provider<LocationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentLocationUseCase get() {
    // Asks the provider for a repository on every call and caches nothing here, so each call runs
    // the module method again.
    return providesGetCurrentLocationUseCase(module, repositoryProvider.get());
  }

  /**
   * Does the same as the constructor and checks no argument, so a null module or provider fails
   * only once get() runs.
   */
  public static LocationUseCasesModule_ProvidesGetCurrentLocationUseCaseFactory create(LocationUseCasesModule module, Provider<LocationRepository> repositoryProvider) {
    return new LocationUseCasesModule_ProvidesGetCurrentLocationUseCaseFactory(module, repositoryProvider);
  }

  public static GetCurrentLocationUseCase providesGetCurrentLocationUseCase(LocationUseCasesModule instance, LocationRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCurrentLocationUseCase(repository));
  }
}
