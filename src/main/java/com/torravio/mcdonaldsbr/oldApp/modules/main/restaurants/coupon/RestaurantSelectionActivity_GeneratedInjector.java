/*
 * Declares the one call a component uses to inject a RestaurantSelectionActivity.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.coupon;

public interface RestaurantSelectionActivity_GeneratedInjector {
  void injectRestaurantSelectionActivity(RestaurantSelectionActivity restaurantSelectionActivity);
}
