/*
 * Supplies KeyModule's string for Dagger. The factory holds no state, so one lazily created
 * instance is shared.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeliveryMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provide method returns null, so a null never reaches the set.
    return Preconditions.checkNotNullFromProvides(DeliveryMainViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is created on the first create call, and class initialization makes
  // that thread-safe.
  private static final class InstanceHolder {
    private static final DeliveryMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
