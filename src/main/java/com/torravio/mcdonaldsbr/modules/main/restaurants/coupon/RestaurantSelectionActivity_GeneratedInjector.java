/*
 * Declares the one callback through which a component fills the fields of a
 * RestaurantSelectionActivity.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.coupon;

public interface RestaurantSelectionActivity_GeneratedInjector {
  void injectRestaurantSelectionActivity(RestaurantSelectionActivity restaurantSelectionActivity);
}
