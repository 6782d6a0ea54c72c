/*
 * Declares the single method through which dependencies are injected into a
 * RestaurantSelectionWithHeaderBaseFragment instance.
 */
package com.torravio.mcdonaldsbr.ui.commons.restaurant;

public interface RestaurantSelectionWithHeaderBaseFragment_GeneratedInjector {
  void injectRestaurantSelectionWithHeaderBaseFragment(
      RestaurantSelectionWithHeaderBaseFragment restaurantSelectionWithHeaderFragment);
}
