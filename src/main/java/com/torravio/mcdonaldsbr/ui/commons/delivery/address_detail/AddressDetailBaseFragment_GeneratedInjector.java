/*
 * Declares one hook through which a component injects fields into an AddressDetailBaseFragment.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

public interface AddressDetailBaseFragment_GeneratedInjector {
  void injectAddressDetailBaseFragment(AddressDetailBaseFragment addressDetailFragment);
}
