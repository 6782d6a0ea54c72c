/*
 * Exposes KeyModule's class-name string as a provider by wrapping the static module method in a
 * reusable factory object.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant;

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
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PickUpRestaurantViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single instance lazily, on the first call to create, through the JVM's
   * one-time class initialization.
   */
  private static final class InstanceHolder {
    private static final PickUpRestaurantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpRestaurantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
