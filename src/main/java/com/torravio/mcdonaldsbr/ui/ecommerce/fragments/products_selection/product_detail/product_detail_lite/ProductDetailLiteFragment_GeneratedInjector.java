/*
 * Declares the one method through which a ProductDetailLiteFragment receives its injected
 * dependencies.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite;

public interface ProductDetailLiteFragment_GeneratedInjector {
  void injectProductDetailLiteFragment(ProductDetailLiteFragment productDetailLiteFragment);
}
