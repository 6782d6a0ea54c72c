/*
 * Exposes KeyModule's key string as a Factory. get() and provide() both return
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCategoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductCategoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws when KeyModule.provide() returns null, so a bad key fails here.
    return Preconditions.checkNotNullFromProvides(ProductCategoryListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class creates INSTANCE when create() first reads it; class initialization
     * guarantees a single instance.
     */
    private static final ProductCategoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCategoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
