/*
 * Creates CheckTimeControlDisabledGpsAlertUseCase objects from four Providers: two configuration
 * repositories, the preferences store and the device-location helper. The constructor and create()
 * only store the providers; get() resolves all four and passes them to newInstance, which calls
 * the use-case constructor. The two repository types come from different packages,
 * ConfigRepository and ConfigurationRepository, and are not interchangeable.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons;

import com.torravio.data.middleware.repository.ConfigurationRepository;
import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.ui.device.DeviceLocation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTimeControlDisabledGpsAlertUseCase_Factory
    implements Factory<CheckTimeControlDisabledGpsAlertUseCase> {
  /**
   * Stored unresolved; nothing is fetched until get() runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DeviceLocation> deviceLocationProvider;

  public CheckTimeControlDisabledGpsAlertUseCase_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<DeviceLocation> deviceLocationProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceLocationProvider = deviceLocationProvider;
  }

  /**
   * Arguments go to newInstance in the use-case constructor's parameter order; since all four
   * types differ, a mismatch would fail to compile rather than silently swap values.
   */
  @Override
  public CheckTimeControlDisabledGpsAlertUseCase get() {
    return newInstance(configRepositoryProvider.get(), configurationRepositoryProvider.get(),
        preferencesProvider.get(), deviceLocationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order for
   * callers that prefer a factory method.
   */
  public static CheckTimeControlDisabledGpsAlertUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<DeviceLocation> deviceLocationProvider) {
    return new CheckTimeControlDisabledGpsAlertUseCase_Factory(configRepositoryProvider,
        configurationRepositoryProvider, preferencesProvider, deviceLocationProvider);
  }

  /** Proxies {@link CheckTimeControlDisabledGpsAlertUseCase#CheckTimeControlDisabledGpsAlertUseCase} */
  public static CheckTimeControlDisabledGpsAlertUseCase newInstance(
      ConfigRepository configRepository, ConfigurationRepository configurationRepository,
      Preferences preferences, DeviceLocation deviceLocation) {
    return new CheckTimeControlDisabledGpsAlertUseCase(configRepository, configurationRepository,
        preferences, deviceLocation);
  }
}
