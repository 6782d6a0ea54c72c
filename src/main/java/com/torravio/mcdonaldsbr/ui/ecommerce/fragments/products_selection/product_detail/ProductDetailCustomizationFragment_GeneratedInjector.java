/*
 * Declares the single method through which Dagger injects dependencies into a
 * ProductDetailCustomizationFragment instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail;

public interface ProductDetailCustomizationFragment_GeneratedInjector {
  void injectProductDetailCustomizationFragment(
      ProductDetailCustomizationFragment productDetailCustomizationFragment);
}
