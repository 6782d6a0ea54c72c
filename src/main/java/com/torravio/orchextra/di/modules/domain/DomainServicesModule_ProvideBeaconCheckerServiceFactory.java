/*
 * Creates the BeaconCheckerDomainService from the proximity-and-geofences local data provider and
 * the config data provider, both pulled from their providers when get() runs. The stored module's
 * provideBeaconCheckerService combines them, and a null return is rejected with a
 * NullPointerException. Each get() repeats the provider lookups and the module call, because the
 * factory holds no built service.
 */
package com.torravio.orchextra.di.modules.domain;

import com.torravio.orchextra.domain.dataprovider.ConfigDataProvider;
import com.torravio.orchextra.domain.dataprovider.ProximityAndGeofencesLocalDataProvider;
import com.torravio.orchextra.domain.services.proximity.BeaconCheckerDomainService;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class DomainServicesModule_ProvideBeaconCheckerServiceFactory
    implements Factory<BeaconCheckerDomainService> {
  private final DomainServicesModule module;

  /**
   * This provider's get() is called first inside get(), matching the first parameter of
   * provideBeaconCheckerService.
   */
  private final Provider<ProximityAndGeofencesLocalDataProvider>
      proximityAndGeofencesLocalDataProvider;

  private final Provider<ConfigDataProvider> configDataProvider;

  public DomainServicesModule_ProvideBeaconCheckerServiceFactory(
      DomainServicesModule module,
      Provider<ProximityAndGeofencesLocalDataProvider> proximityAndGeofencesLocalDataProvider,
      Provider<ConfigDataProvider> configDataProvider) {
    assert module != null;
    this.module = module;
    assert proximityAndGeofencesLocalDataProvider != null;
    this.proximityAndGeofencesLocalDataProvider = proximityAndGeofencesLocalDataProvider;
    assert configDataProvider != null;
    this.configDataProvider = configDataProvider;
  }

  @Override
  public BeaconCheckerDomainService get() {
    return Preconditions.checkNotNull(
        module.provideBeaconCheckerService(
            proximityAndGeofencesLocalDataProvider.get(), configDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor: it accepts the same three arguments in the same order
   * and returns the factory typed as Factory<BeaconCheckerDomainService>.
   */
  public static Factory<BeaconCheckerDomainService> create(
      DomainServicesModule module,
      Provider<ProximityAndGeofencesLocalDataProvider> proximityAndGeofencesLocalDataProvider,
      Provider<ConfigDataProvider> configDataProvider) {
    return new DomainServicesModule_ProvideBeaconCheckerServiceFactory(
        module, proximityAndGeofencesLocalDataProvider, configDataProvider);
  }
}
