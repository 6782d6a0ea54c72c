/*
 * Assembles a CheckForegroundLocationUseCase from the foreground geolocation time repository and
 * the configuration repository by calling
 * LocationUseCasesModule.provideCheckForegroundLocationUseCase. Each get() resolves the
 * geolocation repository first and the configuration repository second, then null-checks the use
 * case. The geolocation repository is the type the SignUpd repository factory produces. That
 * places this use case at the end of a chain of store, data source, repository and use case.
 */
package com.norvevex.mcdonalds.location_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.location_data.foreground_location.ForegroundGeolocationTimeRepository;
import com.norvevex.mcdonalds.location_usecases.foreground_location.CheckForegroundLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationUseCasesModule_ProvideCheckForegroundLocationUseCaseFactory implements Factory<CheckForegroundLocationUseCase> {
  /**
   * Held because the provide method is called on this module instance.
   */
  private final LocationUseCasesModule module;

  private final Provider<ForegroundGeolocationTimeRepository> geolocationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public LocationUseCasesModule_ProvideCheckForegroundLocationUseCaseFactory(LocationUseCasesModule module, Provider<ForegroundGeolocationTimeRepository> geolocationRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CheckForegroundLocationUseCase get() {
    // Argument order matches the module method: geolocation repository, then configuration
    // repository. If the first provider throws, the second is never resolved.
    return provideCheckForegroundLocationUseCase(module, geolocationRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static LocationUseCasesModule_ProvideCheckForegroundLocationUseCaseFactory create(LocationUseCasesModule module, Provider<ForegroundGeolocationTimeRepository> geolocationRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new LocationUseCasesModule_ProvideCheckForegroundLocationUseCaseFactory(module, geolocationRepositoryProvider, configurationRepositoryProvider);
  }

  public static CheckForegroundLocationUseCase provideCheckForegroundLocationUseCase(LocationUseCasesModule instance, ForegroundGeolocationTimeRepository geolocationRepository, ConfigurationRepository configurationRepository) {
    // Throws a NullPointerException if the module returns null, so no caller receives a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckForegroundLocationUseCase(geolocationRepository, configurationRepository));
  }
}
