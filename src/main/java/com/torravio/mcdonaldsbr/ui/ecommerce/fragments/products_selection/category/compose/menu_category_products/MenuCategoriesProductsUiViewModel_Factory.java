/*
 * Supplies MenuCategoriesProductsUiViewModel to Dagger through a stateless Factory whose one
 * shared instance lives in a lazily loaded holder class. Both get and newInstance call the
 * no-argument constructor, so each call yields a new view model.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose.menu_category_products;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuCategoriesProductsUiViewModel_Factory implements Factory<MenuCategoriesProductsUiViewModel> {
  @Override
  public MenuCategoriesProductsUiViewModel get() {
    return newInstance();
  }

  public static MenuCategoriesProductsUiViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuCategoriesProductsUiViewModel newInstance() {
    return new MenuCategoriesProductsUiViewModel();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final MenuCategoriesProductsUiViewModel_Factory INSTANCE = new MenuCategoriesProductsUiViewModel_Factory();
  }
}
