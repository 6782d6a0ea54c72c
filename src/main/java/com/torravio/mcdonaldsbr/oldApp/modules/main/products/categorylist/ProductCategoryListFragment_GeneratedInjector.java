/*
 * Declares the single method through which a component injects the fields of a
 * ProductCategoryListFragment.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.categorylist;

public interface ProductCategoryListFragment_GeneratedInjector {
  void injectProductCategoryListFragment(ProductCategoryListFragment productCategoryListFragment);
}
