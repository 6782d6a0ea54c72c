/*
 * Declares the method through which the container injects fields into a
 * RestaurantDetailBaseFragment.
 */
package com.torravio.mcdonaldsbr.ui.commons.restaurant;

public interface RestaurantDetailBaseFragment_GeneratedInjector {
  void injectRestaurantDetailBaseFragment(RestaurantDetailBaseFragment restaurantDetailFragment);
}
