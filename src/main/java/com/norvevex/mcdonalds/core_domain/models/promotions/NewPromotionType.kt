/*
 * Lists six promotion kinds, applied to orders, products or shipping.
 */
package com.norvevex.mcdonalds.core_domain.models.promotions

enum class  NewPromotionType {
    OrderAmount,
    OrderPercentage,
    ProductAmount,
    ProductPercentage,
    ProductFixedPrice,
    ShippingPercentage,
}
