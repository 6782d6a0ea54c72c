/*
 * Declares the hook through which Hilt injects dependencies into MenuCategoryProductsFragment.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category;

public interface MenuCategoryProductsFragment_GeneratedInjector {
  void injectMenuCategoryProductsFragment(MenuCategoryProductsFragment menuCategoryProductsFragment);
}
