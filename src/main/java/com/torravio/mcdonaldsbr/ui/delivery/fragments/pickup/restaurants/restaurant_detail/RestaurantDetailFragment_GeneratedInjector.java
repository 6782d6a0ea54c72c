/*
 * Declares the one hook a component calls to inject a RestaurantDetailFragment.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail;

public interface RestaurantDetailFragment_GeneratedInjector {
  void injectRestaurantDetailFragment(RestaurantDetailFragment restaurantDetailFragment);
}
