/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * HereInRestaurantFragment.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.here;

public interface HereInRestaurantFragment_GeneratedInjector {
  void injectHereInRestaurantFragment(HereInRestaurantFragment hereInRestaurantFragment);
}
