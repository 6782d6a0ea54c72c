/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * PickUpParkingResultFragment.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.parking;

public interface PickUpParkingResultFragment_GeneratedInjector {
  void injectPickUpParkingResultFragment(
      PickUpParkingResultFragment pickUpParkingResultFragment);
}
