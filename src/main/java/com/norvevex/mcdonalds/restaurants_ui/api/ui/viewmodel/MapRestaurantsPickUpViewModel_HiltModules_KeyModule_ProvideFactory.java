/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so the view model key can be requested
 * like any other dependency.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapRestaurantsPickUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapRestaurantsPickUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here,
    // at the point where it is provided.
    return Preconditions.checkNotNullFromProvides(MapRestaurantsPickUpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily builds the one shared factory that create returns.
   */
  private static final class InstanceHolder {
    private static final MapRestaurantsPickUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapRestaurantsPickUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
