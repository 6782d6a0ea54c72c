/*
 * Supplies the restaurant pickup view model's class-name key as a Dagger Factory of String. Both
 * get() and the static provide() return KeyModule.provide() after a non-null check. The factory
 * holds no state, so create() always returns one shared instance.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.restaurant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickUpRestaurantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickUpRestaurantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickUpRestaurantViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, so the shared instance is built lazily
   * and only once through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final PickUpRestaurantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpRestaurantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
