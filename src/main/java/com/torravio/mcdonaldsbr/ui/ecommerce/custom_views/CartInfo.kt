/*
 * Cart state for the bottom bar: empty, or an item count with a delivery type.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

sealed class CartInfo {
    object Empty : CartInfo()
    data class Filled(val items: Int, val type: DeliveryType) : CartInfo()
}
