/*
 * Contract the component implements to fill RestaurantsHomeFragment's fields.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.list;

public interface RestaurantsHomeFragment_GeneratedInjector {
  void injectRestaurantsHomeFragment(RestaurantsHomeFragment restaurantsHomeFragment);
}
