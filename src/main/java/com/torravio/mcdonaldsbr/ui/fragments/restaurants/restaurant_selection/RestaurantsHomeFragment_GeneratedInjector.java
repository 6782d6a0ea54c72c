/*
 * Declares a single hook for injecting dependencies into a RestaurantsHomeFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection;

public interface RestaurantsHomeFragment_GeneratedInjector {
  void injectRestaurantsHomeFragment(RestaurantsHomeFragment restaurantsHomeFragment);
}
