/*
 * Declares the one method a component calls to fill a HomeEcommerceFragment's injected fields.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui;

public interface HomeEcommerceFragment_GeneratedInjector {
  void injectHomeEcommerceFragment(HomeEcommerceFragment homeEcommerceFragment);
}
