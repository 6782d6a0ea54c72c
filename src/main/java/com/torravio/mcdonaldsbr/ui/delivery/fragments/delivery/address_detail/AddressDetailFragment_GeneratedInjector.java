/*
 * Declares the one method through which an AddressDetailFragment is handed its injected fields.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail;

public interface AddressDetailFragment_GeneratedInjector {
  void injectAddressDetailFragment(AddressDetailFragment addressDetailFragment);
}
