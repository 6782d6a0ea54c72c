/*
 * Relative path constants for pickup, restaurant and order endpoints. The ecommerce service takes
 * whole URLs through @Url, so no method here is bound to these paths.
 */
@file:JvmName("ApiEcommerceRestaurantsServiceKt")

package com.norvevex.mcdonalds.restaurants_ui.api.services

const val URL_PERMITTED_AREAS = "/pickup/permitted-areas"
const val URL_RESTAURANTS = "/restaurants"
const val URL_RESTAURANT_LITE_ID = "/restaurants/lite/"
const val URL_RESTAURANT_COORDINATES = "/restaurants/delivery-coordinates"
const val URL_RESTAURANT_DELIVERY = "/restaurants/delivery"
const val URL_RESTAURANT_ID = "/restaurants/"
const val URL_RESTAURANT_CODE = "/restaurants/code/"
const val URL_ORDER_BASE = "/orders/"
