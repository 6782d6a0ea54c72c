/*
 * Declares the single hook through which dependencies are injected into
 * RestaurantSelectionFragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list;

public interface RestaurantSelectionFragment_GeneratedInjector {
  void injectRestaurantSelectionFragment(RestaurantSelectionFragment restaurantSelectionFragmentUnsafe);
}
