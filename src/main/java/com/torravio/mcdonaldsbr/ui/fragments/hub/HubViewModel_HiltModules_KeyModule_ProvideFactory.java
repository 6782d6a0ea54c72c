/*
 * Supplies the HubViewModel key string from KeyModule to the dependency graph through a single
 * shared factory. get and the static provide both return KeyModule.provide's value after a null
 * check.
 */
package com.torravio.mcdonaldsbr.ui.fragments.hub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HubViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory instance is created when this holder class is first loaded, on the first create
   * call, and every later create call returns the same object.
   */
  private static final class InstanceHolder {
    private static final HubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
