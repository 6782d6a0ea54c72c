/*
 * Declares the method the container calls to inject dependencies into a
 * RestaurantSelectionBaseFragment.
 */
package com.torravio.mcdonaldsbr.ui.commons.restaurant;

public interface RestaurantSelectionBaseFragment_GeneratedInjector {
  void injectRestaurantSelectionBaseFragment(RestaurantSelectionBaseFragment restaurantSelectionFragment);
}
