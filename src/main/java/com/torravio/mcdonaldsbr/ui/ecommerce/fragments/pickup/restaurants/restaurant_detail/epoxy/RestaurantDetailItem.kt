/*
 * Sealed root of the restaurant detail list entries, each supplying WithId's id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

import com.torravio.mcdonaldsbr.ui.commons.epoxy.WithId

sealed class RestaurantDetailItem : WithId
