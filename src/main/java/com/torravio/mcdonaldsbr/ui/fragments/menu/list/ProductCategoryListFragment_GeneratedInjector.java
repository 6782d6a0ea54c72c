/*
 * Declares the method that injects members into a ProductCategoryListFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.list;

public interface ProductCategoryListFragment_GeneratedInjector {
  void injectProductCategoryListFragment(ProductCategoryListFragment productCategoryListFragment);
}
