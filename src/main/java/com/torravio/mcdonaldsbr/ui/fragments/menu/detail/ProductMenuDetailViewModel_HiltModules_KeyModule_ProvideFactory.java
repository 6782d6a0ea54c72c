/*
 * Wraps KeyModule's key string in a Factory. get() and provide() delegate to KeyModule.provide(),
 * and create() returns a single shared instance.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMenuDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductMenuDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() yields null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(ProductMenuDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The lazy holder creates INSTANCE when create() first reads it; class initialization
     * guarantees that happens only once.
     */
    private static final ProductMenuDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductMenuDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
