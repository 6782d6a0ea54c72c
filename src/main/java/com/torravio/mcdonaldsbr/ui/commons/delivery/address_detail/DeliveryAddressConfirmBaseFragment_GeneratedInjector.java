/*
 * Declares one hook through which a component injects fields into a
 * DeliveryAddressConfirmBaseFragment.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

public interface DeliveryAddressConfirmBaseFragment_GeneratedInjector {
  void injectDeliveryAddressConfirmBaseFragment(
      DeliveryAddressConfirmBaseFragment deliveryAddressConfirmFragment);
}
