/*
 * Declares the single method through which a BaseProductDetailFragment receives its injected
 * dependencies.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail;

public interface BaseProductDetailFragment_GeneratedInjector {
  void injectBaseProductDetailFragment(BaseProductDetailFragment baseProductDetailFragment);
}
