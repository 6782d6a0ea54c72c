/*
 * Supplies the table pickup result view model's class-name key as a Dagger Factory of String. Both
 * get() and the static provide() return KeyModule.provide() after a non-null check. The factory
 * holds no state, so create() always returns one shared instance.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table;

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
    return Preconditions.checkNotNullFromProvides(PickUpTableResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, so the shared instance is built lazily and only once
   * through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final PickUpTableResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpTableResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
