/*
 * Declares the method a Hilt component implements to inject
 * DeliveryAddressWithHeaderBaseFragment's members.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection;

public interface DeliveryAddressWithHeaderBaseFragment_GeneratedInjector {
  void injectDeliveryAddressWithHeaderBaseFragment(
      DeliveryAddressWithHeaderBaseFragment deliveryAddressWithHeaderBaseFragment);
}
