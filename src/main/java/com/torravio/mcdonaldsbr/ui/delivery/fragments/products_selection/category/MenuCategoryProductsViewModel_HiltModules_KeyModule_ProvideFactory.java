/*
 * Supplies the view-model key string from KeyModule.provide as a Dagger factory. create() always
 * returns one shared instance, held in a nested class so that it is built only on first use. A
 * null key throws.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuCategoryProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuCategoryProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuCategoryProductsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuCategoryProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuCategoryProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
