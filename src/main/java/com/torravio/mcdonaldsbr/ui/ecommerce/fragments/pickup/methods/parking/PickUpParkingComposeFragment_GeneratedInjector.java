/*
 * Declares a member-injection method through which a Dagger component supplies dependencies to a
 * PickUpParkingComposeFragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking;

public interface PickUpParkingComposeFragment_GeneratedInjector {
  void injectPickUpParkingComposeFragment(
      PickUpParkingComposeFragment pickUpParkingComposeFragment);
}
