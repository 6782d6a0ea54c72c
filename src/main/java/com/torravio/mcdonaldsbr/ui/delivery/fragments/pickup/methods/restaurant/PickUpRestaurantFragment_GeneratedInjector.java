/*
 * Declares the one method a dependency component uses to fill the restaurant pickup fragment's
 * injected members.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.restaurant;

public interface PickUpRestaurantFragment_GeneratedInjector {
  void injectPickUpRestaurantFragment(PickUpRestaurantFragment pickUpRestaurantFragment);
}
