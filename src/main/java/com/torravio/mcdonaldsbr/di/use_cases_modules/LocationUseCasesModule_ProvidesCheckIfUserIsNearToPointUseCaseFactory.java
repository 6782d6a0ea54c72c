/*
 * Creates CheckIfUserIsNearToPointUseCase instances for Dagger by resolving a LocationRepository
 * from its Provider and passing it to
 * LocationUseCasesModule.providesCheckIfUserIsNearToPointUseCase, with a null check on the result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.norvevex.mcdonalds.location_usecases.address.CheckIfUserIsNearToPointUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationUseCasesModule_ProvidesCheckIfUserIsNearToPointUseCaseFactory implements Factory<CheckIfUserIsNearToPointUseCase> {
  private final LocationUseCasesModule module;

  /**
   * Stored unresolved, so the repository is only obtained when get() runs, and again on each later
   * call.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Arguments are stored without null checks; a null surfaces on the first get().
   */
  public LocationUseCasesModule_ProvidesCheckIfUserIsNearToPointUseCaseFactory(LocationUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public CheckIfUserIsNearToPointUseCase get() {
    return providesCheckIfUserIsNearToPointUseCase(module, locationRepositoryProvider.get());
  }

  public static LocationUseCasesModule_ProvidesCheckIfUserIsNearToPointUseCaseFactory create(LocationUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationUseCasesModule_ProvidesCheckIfUserIsNearToPointUseCaseFactory(module, locationRepositoryProvider);
  }

  /**
   * Usable directly by callers that already have the repository; checkNotNullFromProvides turns a
   * null module result into NullPointerException.
   */
  public static CheckIfUserIsNearToPointUseCase providesCheckIfUserIsNearToPointUseCase(LocationUseCasesModule instance, LocationRepository locationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckIfUserIsNearToPointUseCase(locationRepository));
  }
}
