/*
 * Hilt component entry point that fills a ProductCategoryListFragment's injected fields.
 */
package com.torravio.mcdonaldsbr.modules.main.products.categorylist;

public interface ProductCategoryListFragment_GeneratedInjector {
  void injectProductCategoryListFragment(ProductCategoryListFragment productCategoryListFragment);
}
