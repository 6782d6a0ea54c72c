/*
 * Wraps KeyModule.provide in a Dagger Factory of String, and both get and provide return the key
 * after a null check.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickUpMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickUpMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickUpMapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * create always returns this one instance, which is built on first use through class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PickUpMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
