/*
 * Declares the one method that fills a RestaurantsSearchActivity's injected fields.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.searcher;

public interface RestaurantsSearchActivity_GeneratedInjector {
  void injectRestaurantsSearchActivity(RestaurantsSearchActivity restaurantsSearchActivity);
}
