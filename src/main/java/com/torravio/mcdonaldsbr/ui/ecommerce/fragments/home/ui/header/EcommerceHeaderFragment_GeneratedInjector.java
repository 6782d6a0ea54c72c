/*
 * Declares the method through which the injector fills EcommerceHeaderFragment's fields.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header;

public interface EcommerceHeaderFragment_GeneratedInjector {
  void injectEcommerceHeaderFragment(EcommerceHeaderFragment ecommerceHeaderFragment);
}
