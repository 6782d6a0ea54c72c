/*
 * Declares the single method that injects fields into a RestaurantHomeDetailFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail;

public interface RestaurantHomeDetailFragment_GeneratedInjector {
  void injectRestaurantHomeDetailFragment(RestaurantHomeDetailFragment restaurantHomeDetailFragment);
}
