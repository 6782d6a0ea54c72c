/*
 * Exposes KeyModule's string as a Factory. get() and provide() both return KeyModule.provide(),
 * and create() hands out one shared instance.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMenuComboViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductMenuComboViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key fails
    // here.
    return Preconditions.checkNotNullFromProvides(ProductMenuComboViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder builds INSTANCE the first time create() reads it; JVM class initialization
     * runs this only once.
     */
    private static final ProductMenuComboViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductMenuComboViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
