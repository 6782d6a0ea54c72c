/*
 * Supplies the view model's key string to Dagger. create() returns one shared instance held in a
 * nested holder class, which the JVM initializes on first access. provide() wraps
 * KeyModule.provide() in a not-null check that throws if the module returns null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseProductCustomizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseProductCustomizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseProductCustomizeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BaseProductCustomizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseProductCustomizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
