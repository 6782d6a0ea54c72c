/*
 * Declares the one method a component calls to fill a RestaurantSelectionFragment's injected
 * fields.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list;

public interface RestaurantSelectionFragment_GeneratedInjector {
  void injectRestaurantSelectionFragment(RestaurantSelectionFragment restaurantSelectionFragment);
}
