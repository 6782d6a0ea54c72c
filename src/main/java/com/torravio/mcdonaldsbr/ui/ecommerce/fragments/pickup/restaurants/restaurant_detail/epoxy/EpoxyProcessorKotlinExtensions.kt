/*
 * Kotlin helpers that each build an Epoxy model, run the caller's builder lambda on it with apply,
 * and only then add the configured model to the ModelCollector.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * functions to use from Kotlin
 */
internal fun ModelCollector.restaurantTitleContentHeader(
    modelInitializer: RestaurantTitleContentHeaderModelBuilder.() -> Unit
) { add(RestaurantTitleContentHeaderModel_().apply(modelInitializer)) }
/**
 * Unlike the other helpers, the two callbacks go to the model constructor and are set before
 * modelInitializer runs.
 */
internal fun ModelCollector.featuredRestaurantDetail(
        onGoToDirections: () -> Unit,
        onFavouriteClicked: (isFavourite: Boolean) -> Unit,
        modelInitializer: FeaturedRestaurantDetailModelBuilder.() -> Unit
) { add(FeaturedRestaurantDetailModel_(onGoToDirections, onFavouriteClicked).apply(modelInitializer)) }
/**
 * Same pattern as above, with a no-argument model.
 */
internal fun ModelCollector.restaurantService(
    modelInitializer: RestaurantServiceModelBuilder.() -> Unit
) { add(RestaurantServiceModel_().apply(modelInitializer)) }
internal fun ModelCollector.restaurantDetailMethod(
        modelInitializer: RestaurantDetailMethodModelBuilder.() -> Unit
) { add(RestaurantDetailMethodModel_().apply(modelInitializer)) }
/**
 * Here the model class is RestaurantDetailSchedule_, without the Model suffix the other helpers
 * use.
 */
internal fun ModelCollector.restaurantDetailSchedule(
        modelInitializer: RestaurantDetailScheduleBuilder.() -> Unit
) { add(RestaurantDetailSchedule_().apply(modelInitializer)) }
