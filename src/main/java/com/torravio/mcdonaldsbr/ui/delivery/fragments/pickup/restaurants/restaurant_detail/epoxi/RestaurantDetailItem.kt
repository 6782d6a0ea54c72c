/*
 * Sealed base for the row kinds the detail controller switches on.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi

import com.torravio.mcdonaldsbr.ui.commons.epoxy.WithId

sealed class RestaurantDetailItem : WithId
