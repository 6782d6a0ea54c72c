/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Both get() and the static provide
 * return it after a non-null check, and create hands out one shared factory instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickUpMcAutoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickUpMcAutoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PickUpMcAutoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create is first called, relying on
   * the JVM's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final PickUpMcAutoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpMcAutoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
