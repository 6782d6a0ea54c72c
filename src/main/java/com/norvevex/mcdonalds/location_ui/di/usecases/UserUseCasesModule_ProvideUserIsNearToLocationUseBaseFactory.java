/*
 * Builds a UserIsNearToLocationUseBase from the location repository and the configuration
 * repository through UserUseCasesModule.provideUserIsNearToLocationUseBase. Each get() resolves
 * the location repository and then the configuration repository, passes them in that order and
 * null-checks the result. It shares the LocationRepository type with the sort-by-location factory
 * and the ConfigurationRepository type with the foreground location check.
 */
package com.norvevex.mcdonalds.location_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.norvevex.mcdonalds.location_usecases.user.UserIsNearToLocationUseBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideUserIsNearToLocationUseBaseFactory implements Factory<UserIsNearToLocationUseBase> {
  /**
   * Held because the provide method is an instance method of UserUseCasesModule.
   */
  private final UserUseCasesModule module;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UserUseCasesModule_ProvideUserIsNearToLocationUseBaseFactory(UserUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public UserIsNearToLocationUseBase get() {
    // The module method's signature fixes the order; the two providers yield different types, so
    // swapping them would not compile.
    return provideUserIsNearToLocationUseBase(module, locationRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvideUserIsNearToLocationUseBaseFactory create(UserUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new UserUseCasesModule_ProvideUserIsNearToLocationUseBaseFactory(module, locationRepositoryProvider, configurationRepositoryProvider);
  }

  public static UserIsNearToLocationUseBase provideUserIsNearToLocationUseBase(UserUseCasesModule instance, LocationRepository locationRepository, ConfigurationRepository configurationRepository) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserIsNearToLocationUseBase(locationRepository, configurationRepository));
  }
}
