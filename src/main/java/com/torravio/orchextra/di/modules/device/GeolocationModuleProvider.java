/*
 * Declares three accessors that a geolocation module exposes, returning a
 * GeofencePendingIntentCreator, a GeolocationManager and a GeofenceRegister. Implementers decide
 * how each one is built, and the interface holds no state.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.device.geolocation.geofencing.pendingintent.GeofencePendingIntentCreator;
import com.torravio.orchextra.domain.abstractions.device.GeolocationManager;
import com.torravio.orchextra.domain.abstractions.geofences.GeofenceRegister;

public interface GeolocationModuleProvider {
  GeofencePendingIntentCreator provideGeofencePendingIntentCreator();

  GeolocationManager provideAndroidGeolocationManager();

  GeofenceRegister provideAndroidGeofenceManager();
}
