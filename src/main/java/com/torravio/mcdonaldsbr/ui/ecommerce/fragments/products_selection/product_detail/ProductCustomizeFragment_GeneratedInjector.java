/*
 * Declares the method the dependency graph calls to inject dependencies into a
 * ProductCustomizeFragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail;

public interface ProductCustomizeFragment_GeneratedInjector {
  void injectProductCustomizeFragment(ProductCustomizeFragment productCustomizeFragment);
}
