/*
 * Declares the method through which Dagger injects members into ProductDetailDialog.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog;

public interface ProductDetailDialog_GeneratedInjector {
  void injectProductDetailDialog(ProductDetailDialog productDetailDialog);
}
