/*
 * Contract the component implements to fill RestaurantsDetailActivity's fields.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.details;

public interface RestaurantsDetailActivity_GeneratedInjector {
  void injectRestaurantsDetailActivity(
      RestaurantsDetailActivity restaurantsDetailActivity);
}
