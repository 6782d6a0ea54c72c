/*
 * Declares the hook through which an EcommerceMainFragment receives its injected members.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce;

public interface EcommerceMainFragment_GeneratedInjector {
  void injectEcommerceMainFragment(EcommerceMainFragment ecommerceMainFragment);
}
