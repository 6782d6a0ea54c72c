/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get delegates to the static provide,
 * which passes the module's result through Preconditions.checkNotNullFromProvides, so a null from
 * the module fails at once instead of entering the set. create hands out one shared instance from
 * a lazily initialized holder class.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose.menu_category_products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuCategoriesProductsUiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuCategoriesProductsUiViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuCategoriesProductsUiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final MenuCategoriesProductsUiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuCategoriesProductsUiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
