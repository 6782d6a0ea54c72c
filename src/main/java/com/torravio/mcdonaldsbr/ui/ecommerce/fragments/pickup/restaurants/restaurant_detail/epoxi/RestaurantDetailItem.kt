/*
 * Sealed root of the restaurant detail rows, each exposing an id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxi

import com.torravio.mcdonaldsbr.ui.commons.epoxy.WithId

sealed class RestaurantDetailItem : WithId
