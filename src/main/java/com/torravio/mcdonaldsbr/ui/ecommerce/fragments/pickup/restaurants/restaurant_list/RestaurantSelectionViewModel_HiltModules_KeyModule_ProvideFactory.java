/*
 * Exposes KeyModule's class-name string as a Dagger Factory<String>: both get() and the static
 * provide() call KeyModule.provide() and pass the result through a not-null check, and create()
 * always returns one shared instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestaurantSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RestaurantSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only on first access to INSTANCE, that is, on the first
   * create() call, and does so once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final RestaurantSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
