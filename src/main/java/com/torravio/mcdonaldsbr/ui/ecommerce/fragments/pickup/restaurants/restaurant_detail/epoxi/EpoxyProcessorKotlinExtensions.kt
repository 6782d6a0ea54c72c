/*
 * Lets an Epoxy ModelCollector add restaurant detail models inline: each function creates the
 * model, applies the caller's builder block, then adds it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxi

import com.airbnb.epoxy.ModelCollector

/**
 * The directions callback goes to the constructor, so it is noinline and is set before the builder
 * block runs.
 */
inline fun ModelCollector.featuredRestaurantDetail(
  noinline onGoToDirections: () -> Unit,
  modelInitializer: FeaturedRestaurantDetailModelBuilder.() -> Unit
) = add(FeaturedRestaurantDetailModel_(onGoToDirections).apply(modelInitializer))

inline fun ModelCollector.restaurantService(modelInitializer: RestaurantServiceModelBuilder.() ->
Unit) =
add(RestaurantServiceModel_().apply(modelInitializer))

inline fun ModelCollector.restaurantServiceTitle(modelInitializer: RestaurantServiceTitleModelBuilder.() -> Unit) =
  add(RestaurantServiceTitleModel_().apply(modelInitializer))
