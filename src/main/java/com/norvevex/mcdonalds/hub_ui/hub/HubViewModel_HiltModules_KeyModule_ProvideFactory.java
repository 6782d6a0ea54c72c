/*
 * Supplies HubViewModel's key string through one shared factory instance.
 */
package com.norvevex.mcdonalds.hub_ui.hub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(HubViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the instance is created on the first create() call, and class initialisation
  // makes that thread-safe.
  private static final class InstanceHolder {
    private static final HubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
