/*
 * Sealed base type for restaurant detail list entries implementing WithId.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.WithId

sealed class RestaurantDetailItem : WithId
