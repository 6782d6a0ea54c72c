/*
 * Exposes the geolocation view model's key as a Factory of String backed by one shared instance.
 * create() returns that instance, and get() forwards to provide(). provide() calls
 * KeyModule.provide() and rejects a null result.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCountriesWithGeolocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectCountriesWithGeolocationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectCountriesWithGeolocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Only create() reads INSTANCE, so the object is built on the first create() call and reused
   * after that.
   */
  private static final class InstanceHolder {
    private static final SelectCountriesWithGeolocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCountriesWithGeolocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
