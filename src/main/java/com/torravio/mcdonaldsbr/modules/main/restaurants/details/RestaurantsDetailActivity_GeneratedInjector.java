/*
 * Declares the one callback through which a component fills the fields of a
 * RestaurantsDetailActivity.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.details;

public interface RestaurantsDetailActivity_GeneratedInjector {
  void injectRestaurantsDetailActivity(RestaurantsDetailActivity restaurantsDetailActivity);
}
