/*
 * Hilt component entry point that fills a ProductDetailActivity's injected fields.
 */
package com.torravio.mcdonaldsbr.modules.main.products.detail;

public interface ProductDetailActivity_GeneratedInjector {
  void injectProductDetailActivity(ProductDetailActivity productDetailActivity);
}
