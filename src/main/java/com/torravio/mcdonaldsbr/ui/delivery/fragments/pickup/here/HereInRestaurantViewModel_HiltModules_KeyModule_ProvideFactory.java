/*
 * Exposes the key string from HereInRestaurantViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory of String. create always returns the one instance held by InstanceHolder, which the JVM
 * builds on first access. get and the static provide both pass the string through Dagger's null
 * check, which throws if a provides method returns null.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.here;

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
    return Preconditions.checkNotNullFromProvides(HereInRestaurantViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HereInRestaurantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HereInRestaurantViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
