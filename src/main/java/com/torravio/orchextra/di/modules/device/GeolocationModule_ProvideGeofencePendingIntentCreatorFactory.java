/*
 * Supplies a GeofencePendingIntentCreator from a ContextProvider through
 * GeolocationModule.provideGeofencePendingIntentCreator. The creator is one of the seven inputs
 * taken by the geofence-device-register factory in this package.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.ggglib.ContextProvider;
import com.torravio.orchextra.device.geolocation.geofencing.pendingintent.GeofencePendingIntentCreator;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class GeolocationModule_ProvideGeofencePendingIntentCreatorFactory implements Factory<GeofencePendingIntentCreator> {
  private final GeolocationModule module;

  /**
   * This field yields the ContextProvider and is stored once at construction, while its value is
   * read again on each get().
   */
  private final Provider<ContextProvider> contextProvider;

  public GeolocationModule_ProvideGeofencePendingIntentCreatorFactory(GeolocationModule module,
      Provider<ContextProvider> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofencePendingIntentCreator get() {
    // The context provider is fetched again on each call and the module is invoked every time; a
    // null creator fails with the message below.
    return Preconditions.checkNotNull(
        module.provideGeofencePendingIntentCreator(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeofencePendingIntentCreator> create(GeolocationModule module,
      Provider<ContextProvider> contextProvider) {
    return new GeolocationModule_ProvideGeofencePendingIntentCreatorFactory(module, contextProvider);
  }
}
