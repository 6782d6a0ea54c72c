/*
 * Single-method interface for injecting dependencies into a RestaurantsHomeFragment.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.list;

public interface RestaurantsHomeFragment_GeneratedInjector {
  void injectRestaurantsHomeFragment(RestaurantsHomeFragment restaurantsHomeFragment);
}
