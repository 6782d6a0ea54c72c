/*
 * Declares the single method through which a component injects the fields of a
 * ProductDetailActivity.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.products.detail;

public interface ProductDetailActivity_GeneratedInjector {
  void injectProductDetailActivity(ProductDetailActivity productDetailActivity);
}
