/*
 * Declares a member-injection method that Dagger uses to supply dependencies to a
 * PickUpParkingResultFragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking;

public interface PickUpParkingResultFragment_GeneratedInjector {
  void injectPickUpParkingResultFragment(
      PickUpParkingResultFragment pickUpParkingResultFragment);
}
