/*
 * Lists the two delivery modes, PickUp and Delivery, mapped elsewhere exhaustively.
 */
package com.norvevex.mcdonalds.catalog_domain.model.ecommerce

enum class DeliveryType {
    PickUp,
    Delivery
}
