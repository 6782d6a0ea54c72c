/*
 * Declares the one injection method through which Hilt fills in a BaseProductCustomizeFragment's
 * fields.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product;

public interface BaseProductCustomizeFragment_GeneratedInjector {
  void injectBaseProductCustomizeFragment(BaseProductCustomizeFragment baseProductCustomizeFragment);
}
