/*
 * Supplies FindPredictionDirectionsUseCase to Dagger, combining a LocationUseCasesModule with
 * Providers for PlacesRepository and ConfigurationRepository. The constructor only stores these.
 * get() resolves both repositories and passes them to providesFindPredictionDirectionsUseCase, and
 * the static helper makes sure the result is not null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.location_data.location.PlacesRepository;
import com.norvevex.mcdonalds.location_usecases.address.FindPredictionDirectionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationUseCasesModule_ProvidesFindPredictionDirectionsUseCaseFactory implements Factory<FindPredictionDirectionsUseCase> {
  private final LocationUseCasesModule module;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public LocationUseCasesModule_ProvidesFindPredictionDirectionsUseCaseFactory(LocationUseCasesModule module, Provider<PlacesRepository> placesRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public FindPredictionDirectionsUseCase get() {
    // Nothing is cached, so every call asks both providers again, places first and configuration
    // second, following left-to-right argument evaluation.
    return providesFindPredictionDirectionsUseCase(module, placesRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; no argument is null-checked, so a null module or provider fails
   * only at get().
   */
  public static LocationUseCasesModule_ProvidesFindPredictionDirectionsUseCaseFactory create(LocationUseCasesModule module, Provider<PlacesRepository> placesRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new LocationUseCasesModule_ProvidesFindPredictionDirectionsUseCaseFactory(module, placesRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Callers holding both repositories can use this directly; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static FindPredictionDirectionsUseCase providesFindPredictionDirectionsUseCase(LocationUseCasesModule instance, PlacesRepository placesRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesFindPredictionDirectionsUseCase(placesRepository, configurationRepository));
  }
}
