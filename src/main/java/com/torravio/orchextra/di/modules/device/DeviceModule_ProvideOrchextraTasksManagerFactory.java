/*
 * Builds an OrchextraTasksManager on demand by taking a BeaconScanner, a ConfigDelegateImpl, a
 * GeofenceRegister and an OrchextraLogger from their providers and passing them to
 * DeviceModule.provideOrchextraTasksManager. The constructor or the static create method stores
 * the module and the four providers once. After that, get() resolves all four again on every call
 * and rejects a null result, so this class never holds on to a built manager.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.delegates.ConfigDelegateImpl;
import com.torravio.orchextra.domain.abstractions.beacons.BeaconScanner;
import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;
import com.torravio.orchextra.domain.abstractions.geofences.GeofenceRegister;
import com.torravio.orchextra.sdk.OrchextraTasksManager;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class DeviceModule_ProvideOrchextraTasksManagerFactory implements Factory<OrchextraTasksManager> {
  private final DeviceModule module;

  private final Provider<BeaconScanner> beaconScannerProvider;

  private final Provider<ConfigDelegateImpl> configDelegateImplProvider;

  private final Provider<GeofenceRegister> geofenceRegisterProvider;

  private final Provider<OrchextraLogger> orchextraLoggerProvider;

  public DeviceModule_ProvideOrchextraTasksManagerFactory(DeviceModule module,
      Provider<BeaconScanner> beaconScannerProvider,
      Provider<ConfigDelegateImpl> configDelegateImplProvider,
      Provider<GeofenceRegister> geofenceRegisterProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    // Each assert runs only when Java assertions are enabled. With them off, a null argument is
    // stored without complaint and only fails later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert beaconScannerProvider != null;
    this.beaconScannerProvider = beaconScannerProvider;
    assert configDelegateImplProvider != null;
    this.configDelegateImplProvider = configDelegateImplProvider;
    assert geofenceRegisterProvider != null;
    this.geofenceRegisterProvider = geofenceRegisterProvider;
    assert orchextraLoggerProvider != null;
    this.orchextraLoggerProvider = orchextraLoggerProvider;
  }

  @Override
  public OrchextraTasksManager get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order: beacon
    // scanner, config delegate, geofence register, logger. A null returned by the module stops
    // here with the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideOrchextraTasksManager(beaconScannerProvider.get(), configDelegateImplProvider
            .get(), geofenceRegisterProvider.get(), orchextraLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor but returns the object as the Factory
   * interface, so callers depend only on get().
   */
  public static Factory<OrchextraTasksManager> create(DeviceModule module,
      Provider<BeaconScanner> beaconScannerProvider,
      Provider<ConfigDelegateImpl> configDelegateImplProvider,
      Provider<GeofenceRegister> geofenceRegisterProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    return new DeviceModule_ProvideOrchextraTasksManagerFactory(module, beaconScannerProvider,
        configDelegateImplProvider, geofenceRegisterProvider, orchextraLoggerProvider);
  }
}
