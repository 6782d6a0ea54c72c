/*
 * Exposes KeyModule's StickersViewModel name as a Dagger Factory<String>, through one shared
 * instance.
 */
package com.torravio.mcdonaldsbr.ui.fragments.stickers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Type: Provider<String>
 */
public final class StickersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StickersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls KeyModule.provide() directly and throws a NullPointerException on a null result.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StickersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final StickersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StickersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
