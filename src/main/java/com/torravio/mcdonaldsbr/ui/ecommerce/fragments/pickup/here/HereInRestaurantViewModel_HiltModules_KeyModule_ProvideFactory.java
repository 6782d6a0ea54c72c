/*
 * Dagger factory that supplies the view model key string from KeyModule. create() returns one
 * shared instance built lazily by the nested holder class.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HereInRestaurantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HereInRestaurantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(HereInRestaurantViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, which builds the single instance.
   */
  private static final class InstanceHolder {
    private static final HereInRestaurantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HereInRestaurantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
