/*
 * Supplies KeyModule's class-name string as a Dagger Factory. get() goes through provide() to
 * KeyModule.provide, and create() always returns one shared instance.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompleteAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CompleteAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first reads this holder, and JVM class initialisation
   * runs that once.
   */
  private static final class InstanceHolder {
    private static final CompleteAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
