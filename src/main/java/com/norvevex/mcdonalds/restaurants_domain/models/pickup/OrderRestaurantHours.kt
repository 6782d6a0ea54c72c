/*
 * Holds one opening and closing time pair; both are optional and default to null.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

data class OrderRestaurantHours(val hourOpen : String? = null, val hourClose : String? = null)
