/*
 * Wraps KeyModule's static class-name method as a provider the graph can hold and call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table;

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
    // Rejects a null result from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(PickUpTableViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lone instance is built lazily, once, when create first initializes this holder class.
   */
  private static final class InstanceHolder {
    private static final PickUpTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
