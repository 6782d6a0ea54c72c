/*
 * A separate enum with the same values, not interchangeable with the model one.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

enum class PromotionDeliveryType {
    PickUp,
    Delivery
}
