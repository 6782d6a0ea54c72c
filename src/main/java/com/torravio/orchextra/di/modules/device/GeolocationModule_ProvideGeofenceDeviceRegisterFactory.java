/*
 * Supplies a GeofenceDeviceRegister from seven inputs, the most of any factory here: a
 * ContextProvider, a GoogleApiClientConnector, a GeofencePendingIntentCreator, a
 * PermissionChecker, a PermissionLocationImp, an AndroidGeofenceConverter and an OrchextraLogger,
 * all passed to GeolocationModule.provideGeofenceDeviceRegister. Several of these match types
 * produced by other factories in this package. The module and the seven providers are stored once,
 * and get() resolves all seven on every call and keeps no instance. The result is the first input
 * that the geofence-manager factory takes.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.ggglib.ContextProvider;
import com.torravio.ggglib.permissions.PermissionChecker;
import com.torravio.orchextra.device.GoogleApiClientConnector;
import com.torravio.orchextra.device.geolocation.geofencing.GeofenceDeviceRegister;
import com.torravio.orchextra.device.geolocation.geofencing.mapper.AndroidGeofenceConverter;
import com.torravio.orchextra.device.geolocation.geofencing.pendingintent.GeofencePendingIntentCreator;
import com.torravio.orchextra.device.permissions.PermissionLocationImp;
import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class GeolocationModule_ProvideGeofenceDeviceRegisterFactory implements Factory<GeofenceDeviceRegister> {
  private final GeolocationModule module;

  /**
   * This field is the Provider that yields a ContextProvider, not a context itself, and it is
   * queried on every get().
   */
  private final Provider<ContextProvider> contextProvider;

  private final Provider<GoogleApiClientConnector> googleApiClientConnectorProvider;

  private final Provider<GeofencePendingIntentCreator> geofencePendingIntentCreatorProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<PermissionLocationImp> permissionLocationImpProvider;

  private final Provider<AndroidGeofenceConverter> androidGeofenceConverterProvider;

  private final Provider<OrchextraLogger> orchextraLoggerProvider;

  /**
   * Each provider here has a distinct generic type, so a mismatched argument order in create() or
   * in a caller fails to compile rather than wiring the wrong dependency.
   */
  public GeolocationModule_ProvideGeofenceDeviceRegisterFactory(GeolocationModule module,
      Provider<ContextProvider> contextProvider,
      Provider<GoogleApiClientConnector> googleApiClientConnectorProvider,
      Provider<GeofencePendingIntentCreator> geofencePendingIntentCreatorProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionLocationImp> permissionLocationImpProvider,
      Provider<AndroidGeofenceConverter> androidGeofenceConverterProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    // The null checks below run only when assertions are enabled. With them off, a null provider
    // is stored and the failure moves to the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert googleApiClientConnectorProvider != null;
    this.googleApiClientConnectorProvider = googleApiClientConnectorProvider;
    assert geofencePendingIntentCreatorProvider != null;
    this.geofencePendingIntentCreatorProvider = geofencePendingIntentCreatorProvider;
    assert permissionCheckerProvider != null;
    this.permissionCheckerProvider = permissionCheckerProvider;
    assert permissionLocationImpProvider != null;
    this.permissionLocationImpProvider = permissionLocationImpProvider;
    assert androidGeofenceConverterProvider != null;
    this.androidGeofenceConverterProvider = androidGeofenceConverterProvider;
    assert orchextraLoggerProvider != null;
    this.orchextraLoggerProvider = orchextraLoggerProvider;
  }

  @Override
  public GeofenceDeviceRegister get() {
    // All seven providers are resolved left to right in parameter order before the module is
    // called, so any side effect or exception in a provider happens in that order. A null register
    // is rejected with the message below.
    return Preconditions.checkNotNull(
        module.provideGeofenceDeviceRegister(contextProvider.get(), googleApiClientConnectorProvider
            .get(), geofencePendingIntentCreatorProvider.get(), permissionCheckerProvider.get(), permissionLocationImpProvider
            .get(), androidGeofenceConverterProvider.get(), orchextraLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that forwards its arguments unchanged, in the same order, to the
   * constructor.
   */
  public static Factory<GeofenceDeviceRegister> create(GeolocationModule module,
      Provider<ContextProvider> contextProvider,
      Provider<GoogleApiClientConnector> googleApiClientConnectorProvider,
      Provider<GeofencePendingIntentCreator> geofencePendingIntentCreatorProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionLocationImp> permissionLocationImpProvider,
      Provider<AndroidGeofenceConverter> androidGeofenceConverterProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    return new GeolocationModule_ProvideGeofenceDeviceRegisterFactory(module, contextProvider, googleApiClientConnectorProvider, geofencePendingIntentCreatorProvider, permissionCheckerProvider, permissionLocationImpProvider, androidGeofenceConverterProvider, orchextraLoggerProvider);
  }
}
