/*
 * Supplies a RetrieveLastKnownLocation by passing a ContextProvider, a GoogleApiClientConnector, a
 * PermissionChecker, a PermissionLocationImp and an OrchextraLogger to
 * GeolocationModule.provideRetrieveLastKnownLocation. All five of these input types also appear in
 * the geofence-device-register factory, which adds the pending-intent creator and the converter.
 * Whether the same instances are shared depends on the Provider objects handed in at construction.
 * The result is the first input of the geolocation-manager factory in this package.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.ggglib.ContextProvider;
import com.torravio.ggglib.permissions.PermissionChecker;
import com.torravio.orchextra.device.GoogleApiClientConnector;
import com.torravio.orchextra.device.geolocation.location.RetrieveLastKnownLocation;
import com.torravio.orchextra.device.permissions.PermissionLocationImp;
import com.torravio.orchextra.domain.abstractions.device.OrchextraLogger;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class GeolocationModule_ProvideRetrieveLastKnownLocationFactory implements Factory<RetrieveLastKnownLocation> {
  private final GeolocationModule module;

  private final Provider<ContextProvider> contextProvider;

  private final Provider<GoogleApiClientConnector> googleApiClientConnectorProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<PermissionLocationImp> permissionLocationImpProvider;

  private final Provider<OrchextraLogger> orchextraLoggerProvider;

  public GeolocationModule_ProvideRetrieveLastKnownLocationFactory(GeolocationModule module,
      Provider<ContextProvider> contextProvider,
      Provider<GoogleApiClientConnector> googleApiClientConnectorProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionLocationImp> permissionLocationImpProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    // The asserts check for null only when assertions are enabled; otherwise a null provider is
    // kept and fails inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert googleApiClientConnectorProvider != null;
    this.googleApiClientConnectorProvider = googleApiClientConnectorProvider;
    assert permissionCheckerProvider != null;
    this.permissionCheckerProvider = permissionCheckerProvider;
    assert permissionLocationImpProvider != null;
    this.permissionLocationImpProvider = permissionLocationImpProvider;
    assert orchextraLoggerProvider != null;
    this.orchextraLoggerProvider = orchextraLoggerProvider;
  }

  @Override
  public RetrieveLastKnownLocation get() {
    // The providers are read in argument order and every get() builds anew through the module; a
    // null result is rejected with the message below.
    return Preconditions.checkNotNull(
        module.provideRetrieveLastKnownLocation(contextProvider.get(), googleApiClientConnectorProvider
            .get(), permissionCheckerProvider.get(), permissionLocationImpProvider.get(), orchextraLoggerProvider
            .get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as calling the constructor, but returns the Factory interface so callers depend
   * only on get().
   */
  public static Factory<RetrieveLastKnownLocation> create(GeolocationModule module,
      Provider<ContextProvider> contextProvider,
      Provider<GoogleApiClientConnector> googleApiClientConnectorProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PermissionLocationImp> permissionLocationImpProvider,
      Provider<OrchextraLogger> orchextraLoggerProvider) {
    return new GeolocationModule_ProvideRetrieveLastKnownLocationFactory(module, contextProvider, googleApiClientConnectorProvider, permissionCheckerProvider, permissionLocationImpProvider, orchextraLoggerProvider);
  }
}
