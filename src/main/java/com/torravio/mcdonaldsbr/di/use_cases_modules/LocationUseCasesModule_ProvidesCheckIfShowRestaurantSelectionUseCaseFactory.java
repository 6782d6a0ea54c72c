/*
 * Supplies CheckIfShowRestaurantSelectionUseCase to Dagger from a LocationUseCasesModule and two
 * Providers, one for LocationRepository and one for ConfigurationRepository. get() takes one value
 * from each provider and hands them to the module's providesCheckIfShowRestaurantSelectionUseCase.
 * The static helper rejects a null result. Construction stores references only.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.norvevex.mcdonalds.location_usecases.address.CheckIfShowRestaurantSelectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationUseCasesModule_ProvidesCheckIfShowRestaurantSelectionUseCaseFactory implements Factory<CheckIfShowRestaurantSelectionUseCase> {
  private final LocationUseCasesModule module;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Read alongside the location provider on every get(), never at construction.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public LocationUseCasesModule_ProvidesCheckIfShowRestaurantSelectionUseCaseFactory(LocationUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CheckIfShowRestaurantSelectionUseCase get() {
    // Arguments are evaluated left to right, so the location repository is resolved before the
    // configuration repository; an exception from the first skips the second.
    return providesCheckIfShowRestaurantSelectionUseCase(module, locationRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static LocationUseCasesModule_ProvidesCheckIfShowRestaurantSelectionUseCaseFactory create(LocationUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new LocationUseCasesModule_ProvidesCheckIfShowRestaurantSelectionUseCaseFactory(module, locationRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Parameter order must match the module method, location then configuration; a null return
   * throws NullPointerException.
   */
  public static CheckIfShowRestaurantSelectionUseCase providesCheckIfShowRestaurantSelectionUseCase(LocationUseCasesModule instance, LocationRepository locationRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckIfShowRestaurantSelectionUseCase(locationRepository, configurationRepository));
  }
}
