/*
 * Builds the LoginUserUseCase through AuthUseCasesModule, wiring it to six repositories: user,
 * configuration, Salesforce, device, location and geocoder. The constructor or create() stores the
 * module and one provider per repository. get() resolves all six providers in that order and
 * passes the values to the static provideLoginByEmailUseCase, which forwards them to the module
 * and refuses a null result. No instance is kept, so every get() reaches the module again.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository;
import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository;
import com.norvevex.mcdonalds.system_data.device.DeviceRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.auth.LoginUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideLoginByEmailUseCaseFactory implements Factory<LoginUserUseCase> {
  private final AuthUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SalesforceRepository> salesforceRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  /**
   * Providers are stored, not resolved, so building this factory builds no repository; resolution
   * waits until get().
   */
  public AuthUseCasesModule_ProvideLoginByEmailUseCaseFactory(AuthUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<SalesforceRepository> salesforceRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.salesforceRepositoryProvider = salesforceRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public LoginUserUseCase get() {
    // Arguments are evaluated left to right, so the user repository is resolved first and the
    // geocoder repository last. Each provider is asked once per get() call.
    return provideLoginByEmailUseCase(module, userRepositoryProvider.get(), configurationRepositoryProvider.get(), salesforceRepositoryProvider.get(), deviceRepositoryProvider.get(), locationRepositoryProvider.get(), geocoderRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same arguments.
   */
  public static AuthUseCasesModule_ProvideLoginByEmailUseCaseFactory create(AuthUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<SalesforceRepository> salesforceRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    return new AuthUseCasesModule_ProvideLoginByEmailUseCaseFactory(module, userRepositoryProvider, configurationRepositoryProvider, salesforceRepositoryProvider, deviceRepositoryProvider, locationRepositoryProvider, geocoderRepositoryProvider);
  }

  /**
   * Can be called without a factory instance by code that already holds the repositories. The
   * module's return value goes through checkNotNullFromProvides, which throws NullPointerException
   * on null, so a LoginUserUseCase returned from here is never null.
   */
  public static LoginUserUseCase provideLoginByEmailUseCase(AuthUseCasesModule instance, UserRepository userRepository, ConfigurationRepository configurationRepository, SalesforceRepository salesforceRepository, DeviceRepository deviceRepository, LocationRepository locationRepository, GeocoderRepository geocoderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginByEmailUseCase(userRepository, configurationRepository, salesforceRepository, deviceRepository, locationRepository, geocoderRepository));
  }
}
