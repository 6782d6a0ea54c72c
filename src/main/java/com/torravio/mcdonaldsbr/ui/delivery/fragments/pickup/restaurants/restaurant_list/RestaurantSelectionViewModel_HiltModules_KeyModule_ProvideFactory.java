/*
 * Supplies KeyModule's class-name string as a Factory: create returns one shared instance, and
 * provide throws if the module method ever returns null.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list;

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

  private static final class InstanceHolder {
    /**
     * Held in a nested class so the instance is built on the first call to create, and JVM class
     * initialization makes that thread-safe.
     */
    private static final RestaurantSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
