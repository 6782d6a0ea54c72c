/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get delegates to the static provide,
 * and create hands out a single shared instance.
 */
package com.torravio.mcdonaldsbr.ui.commons.restaurant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantSelectionWithHeaderBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestaurantSelectionWithHeaderBaseViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RestaurantSelectionWithHeaderBaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialized on the first access to INSTANCE, which the JVM does
   * once and thread-safely, so create always returns the same object.
   */
  private static final class InstanceHolder {
    private static final RestaurantSelectionWithHeaderBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantSelectionWithHeaderBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
