/*
 * Supplies CheckRestaurantIsNearUseCase to Dagger: each get() takes a LocationRepository from its
 * Provider, passes it to LocationUseCasesModule.providesCheckRestaurantIsNearUseCase and returns
 * the result once it is known not to be null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.norvevex.mcdonalds.location_usecases.address.CheckRestaurantIsNearUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationUseCasesModule_ProvidesCheckRestaurantIsNearUseCaseFactory implements Factory<CheckRestaurantIsNearUseCase> {
  private final LocationUseCasesModule module;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationUseCasesModule_ProvidesCheckRestaurantIsNearUseCaseFactory(LocationUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public CheckRestaurantIsNearUseCase get() {
    // No instance is kept, so a second call repeats the provider lookup and the module call.
    return providesCheckRestaurantIsNearUseCase(module, locationRepositoryProvider.get());
  }

  /**
   * Same as the constructor; adds no checks or caching.
   */
  public static LocationUseCasesModule_ProvidesCheckRestaurantIsNearUseCaseFactory create(LocationUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationUseCasesModule_ProvidesCheckRestaurantIsNearUseCaseFactory(module, locationRepositoryProvider);
  }

  /**
   * A null from the module method throws NullPointerException here instead of reaching callers.
   */
  public static CheckRestaurantIsNearUseCase providesCheckRestaurantIsNearUseCase(LocationUseCasesModule instance, LocationRepository locationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckRestaurantIsNearUseCase(locationRepository));
  }
}
