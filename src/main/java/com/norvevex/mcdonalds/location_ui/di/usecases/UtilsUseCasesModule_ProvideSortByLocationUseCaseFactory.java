/*
 * Creates a SortByLocationUseCase from a LocationRepository via
 * UtilsUseCasesModule.provideSortByLocationUseCase. Each get() resolves the repository, calls the
 * module method and null-checks the use case.
 */
package com.norvevex.mcdonalds.location_ui.di.usecases;

import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.norvevex.mcdonalds.location_usecases.utils.SortByLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsUseCasesModule_ProvideSortByLocationUseCaseFactory implements Factory<SortByLocationUseCase> {
  private final UtilsUseCasesModule module;

  /**
   * Resolved on each get(), so nothing behind the repository is built until a use case is
   * requested.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  public UtilsUseCasesModule_ProvideSortByLocationUseCaseFactory(UtilsUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public SortByLocationUseCase get() {
    return provideSortByLocationUseCase(module, locationRepositoryProvider.get());
  }

  public static UtilsUseCasesModule_ProvideSortByLocationUseCaseFactory create(UtilsUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider) {
    return new UtilsUseCasesModule_ProvideSortByLocationUseCaseFactory(module, locationRepositoryProvider);
  }

  public static SortByLocationUseCase provideSortByLocationUseCase(UtilsUseCasesModule instance, LocationRepository locationRepository) {
    // Throws a NullPointerException if the module returns null, so callers never get a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideSortByLocationUseCase(locationRepository));
  }
}
