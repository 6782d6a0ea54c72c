/*
 * Declares one method that receives a MenuCategoryProductsFragment so its members get injected.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category;

public interface MenuCategoryProductsFragment_GeneratedInjector {
  void injectMenuCategoryProductsFragment(MenuCategoryProductsFragment menuCategoryProductsFragment);
}
