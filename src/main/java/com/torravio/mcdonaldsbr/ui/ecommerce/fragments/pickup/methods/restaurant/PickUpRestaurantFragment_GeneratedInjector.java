/*
 * Callback through which the dependency graph injects a PickUpRestaurantFragment's members.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant;

public interface PickUpRestaurantFragment_GeneratedInjector {
  void injectPickUpRestaurantFragment(PickUpRestaurantFragment pickUpRestaurantFragment);
}
