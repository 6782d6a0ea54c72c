/*
 * Row identifiers for the detail list; only the service item identifier is visible outside this
 * file.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

private const val FeaturedRestaurantDetailItemId = "FeaturedRestaurantDetailItemId"
private const val RestaurantDetailScheduleId = "RestaurantDetailScheduleItemId"
private const val RestaurantMethodPickId = "RestaurantMethodPickId"
const val RestaurantServiceItemId = "RestaurantServiceItemId"
