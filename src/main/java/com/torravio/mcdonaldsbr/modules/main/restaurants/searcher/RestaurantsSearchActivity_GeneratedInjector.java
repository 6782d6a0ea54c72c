/*
 * Single-method interface the activity's component is cast to in order to inject a
 * RestaurantsSearchActivity.
 */
package com.torravio.mcdonaldsbr.modules.main.restaurants.searcher;

public interface RestaurantsSearchActivity_GeneratedInjector {
  void injectRestaurantsSearchActivity(RestaurantsSearchActivity restaurantsSearchActivity);
}
