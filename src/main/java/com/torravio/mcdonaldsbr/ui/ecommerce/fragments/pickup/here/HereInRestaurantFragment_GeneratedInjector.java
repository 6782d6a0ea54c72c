/*
 * Declares the single method a component uses to inject the dependencies of
 * HereInRestaurantFragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here;

public interface HereInRestaurantFragment_GeneratedInjector {
  void injectHereInRestaurantFragment(HereInRestaurantFragment hereInRestaurantFragment);
}
