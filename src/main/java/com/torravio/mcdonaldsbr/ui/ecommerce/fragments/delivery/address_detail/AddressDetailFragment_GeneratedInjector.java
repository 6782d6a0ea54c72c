/*
 * Declares the entry point through which an AddressDetailFragment gets its dependencies injected.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail;

public interface AddressDetailFragment_GeneratedInjector {
  void injectAddressDetailFragment(AddressDetailFragment addressDetailFragment);
}
