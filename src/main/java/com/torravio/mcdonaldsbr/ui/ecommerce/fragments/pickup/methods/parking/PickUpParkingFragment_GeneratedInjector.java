/*
 * Declares the single method that performs member injection on a PickUpParkingFragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking;

public interface PickUpParkingFragment_GeneratedInjector {
  void injectPickUpParkingFragment(PickUpParkingFragment pickUpParkingFragment);
}
