/*
 * Declares the hook through which Hilt injects dependencies into a ProductCustomizeFragment
 * instance.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail;

public interface ProductCustomizeFragment_GeneratedInjector {
  void injectProductCustomizeFragment(ProductCustomizeFragment productCustomizeFragment);
}
