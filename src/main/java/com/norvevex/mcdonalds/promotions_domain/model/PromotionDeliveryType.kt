/*
 * Two-value delivery type that toArea in this package converts.
 */
package com.norvevex.mcdonalds.promotions_domain.model

enum class PromotionDeliveryType {
    PickUp,
    Delivery
}
