/*
 * Declares one hook through which a component injects fields into a
 * DeliveryAddressFormBaseFragment.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

public interface DeliveryAddressFormBaseFragment_GeneratedInjector {
  void injectDeliveryAddressFormBaseFragment(
      DeliveryAddressFormBaseFragment deliveryAddressFormFragment);
}
