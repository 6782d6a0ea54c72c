/*
 * Supplies the table pickup view model's class-name key as a Dagger Factory of String. Both get()
 * and the static provide() return KeyModule.provide() after a non-null check. The factory holds no
 * state, so create() always returns one shared instance.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickUpTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickUpTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickUpTableViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, so the shared instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PickUpTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
