/*
 * Supplies the main delivery view model's key string through Dagger's Factory interface,
 * delegating to KeyModule.provide and rejecting a null result.
 */
package com.torravio.mcdonaldsbr.ui.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same shared instance, since the factory holds no state.
   */
  public static DeliveryMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryMainViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays creating that instance until create first runs, relying on the JVM's lazy,
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final DeliveryMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
