/*
 * Declares the hook through which Hilt injects dependencies into a ProductDetailFragment instance.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail;

public interface ProductDetailFragment_GeneratedInjector {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
