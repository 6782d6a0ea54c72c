/*
 * Builds FetchPlaceUseCase objects for Dagger from a LocationUseCasesModule and Providers for
 * PlacesRepository and ConfigurationRepository. get() asks each provider once, passes the two
 * repositories to providesFetchPlaceUseCase, and returns the result after a null check.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.location_data.location.PlacesRepository;
import com.norvevex.mcdonalds.location_usecases.address.FetchPlaceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationUseCasesModule_ProvidesFetchPlaceUseCaseFactory implements Factory<FetchPlaceUseCase> {
  private final LocationUseCasesModule module;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  /**
   * Like the places provider, it is read only inside get(), so building the factory resolves
   * neither repository.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public LocationUseCasesModule_ProvidesFetchPlaceUseCaseFactory(LocationUseCasesModule module, Provider<PlacesRepository> placesRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public FetchPlaceUseCase get() {
    // The places repository is resolved first because Java evaluates arguments left to right; if
    // that lookup throws, the configuration provider is not called.
    return providesFetchPlaceUseCase(module, placesRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static LocationUseCasesModule_ProvidesFetchPlaceUseCaseFactory create(LocationUseCasesModule module, Provider<PlacesRepository> placesRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new LocationUseCasesModule_ProvidesFetchPlaceUseCaseFactory(module, placesRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Argument order must match the module method, places then configuration; a null result raises
   * NullPointerException.
   */
  public static FetchPlaceUseCase providesFetchPlaceUseCase(LocationUseCasesModule instance, PlacesRepository placesRepository, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesFetchPlaceUseCase(placesRepository, configurationRepository));
  }
}
