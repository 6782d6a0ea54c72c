/*
 * Builds the RegisterUserUseCase through AuthUseCasesModule from an app version string plus six
 * repositories: configuration, user, Salesforce, device, location and geocoder. Providers for all
 * seven inputs are held from construction. Each get() resolves them and hands the values to the
 * static provideRegisterUserUseCase, which calls the module and rejects a null result. Nothing is
 * cached, so each get() reaches the module again.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository;
import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository;
import com.norvevex.mcdonalds.system_data.device.DeviceRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.auth.RegisterUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCasesModule_ProvideRegisterUserUseCaseFactory implements Factory<RegisterUserUseCase> {
  private final AuthUseCasesModule module;

  /**
   * The type alone does not say which String this is. The value passed to the module as appVersion
   * is whatever String the component's binding yields for this provider.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SalesforceRepository> salesforceRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  /**
   * The parameter order here differs from the login factory, because configuration comes before
   * user. Only providers are stored, so no repository is built until get().
   */
  public AuthUseCasesModule_ProvideRegisterUserUseCaseFactory(AuthUseCasesModule module, Provider<String> appVersionProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SalesforceRepository> salesforceRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    this.module = module;
    this.appVersionProvider = appVersionProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.salesforceRepositoryProvider = salesforceRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public RegisterUserUseCase get() {
    // Arguments are resolved left to right, with the version string first and the geocoder
    // repository last, once each per call. Their positions line up with
    // provideRegisterUserUseCase's parameters.
    return provideRegisterUserUseCase(module, appVersionProvider.get(), configurationRepositoryProvider.get(), userRepositoryProvider.get(), salesforceRepositoryProvider.get(), deviceRepositoryProvider.get(), locationRepositoryProvider.get(), geocoderRepositoryProvider.get());
  }

  public static AuthUseCasesModule_ProvideRegisterUserUseCaseFactory create(AuthUseCasesModule module, Provider<String> appVersionProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SalesforceRepository> salesforceRepositoryProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    return new AuthUseCasesModule_ProvideRegisterUserUseCaseFactory(module, appVersionProvider, configurationRepositoryProvider, userRepositoryProvider, salesforceRepositoryProvider, deviceRepositoryProvider, locationRepositoryProvider, geocoderRepositoryProvider);
  }

  /**
   * Code that already holds the values can call this directly. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so the returned RegisterUserUseCase is never
   * null.
   */
  public static RegisterUserUseCase provideRegisterUserUseCase(AuthUseCasesModule instance, String appVersion, ConfigurationRepository configurationRepository, UserRepository userRepository, SalesforceRepository salesforceRepository, DeviceRepository deviceRepository, LocationRepository locationRepository, GeocoderRepository geocoderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterUserUseCase(appVersion, configurationRepository, userRepository, salesforceRepository, deviceRepository, locationRepository, geocoderRepository));
  }
}
