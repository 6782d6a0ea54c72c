/*
 * Two-valued choice between the takeout and eat-in sale types.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

enum class OrderSaleTypeMethod {
    Takeout,
    Eatin
}
