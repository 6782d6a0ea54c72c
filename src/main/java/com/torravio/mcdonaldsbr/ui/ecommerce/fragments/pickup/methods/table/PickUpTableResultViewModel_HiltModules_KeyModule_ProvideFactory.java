/*
 * Turns KeyModule's class-name string into a provider object, so the graph can request it like any
 * other dependency.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickUpTableResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickUpTableResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, instead of passing null into the set.
    return Preconditions.checkNotNullFromProvides(PickUpTableResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A single instance is created lazily when create first loads this holder, using one-time JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final PickUpTableResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpTableResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
