/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Its single shared instance is created
 * on first use of the holder class.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductNutritionalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductNutritionalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because Dagger does not allow a null result from
    // an unannotated Provides method.
    return Preconditions.checkNotNullFromProvides(ProductNutritionalInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductNutritionalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductNutritionalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
