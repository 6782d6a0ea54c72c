/*
 * Converts the network-layer promotion type into the domain enum, one constant to its same-named
 * counterpart, so data sources can hand domain code a type it knows.
 */
package com.norvevex.mcdonalds.core_ui.datasource_imp.mappers

import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType
import com.norvevex.mcdonalds.core_ui.datasource_imp.models.ApiNewPromotionType

/**
 * The when has no else branch, so a new ApiNewPromotionType constant without an arm here fails
 * compilation.
 */
fun ApiNewPromotionType.toDomain() : NewPromotionType {
    return when (this) {
        ApiNewPromotionType.OrderAmount -> NewPromotionType.OrderAmount
        ApiNewPromotionType.OrderPercentage -> NewPromotionType.OrderPercentage
        ApiNewPromotionType.ProductAmount -> NewPromotionType.ProductAmount
        ApiNewPromotionType.ProductPercentage -> NewPromotionType.ProductPercentage
        ApiNewPromotionType.ProductFixedPrice -> NewPromotionType.ProductFixedPrice
        ApiNewPromotionType.ShippingPercentage -> NewPromotionType.ShippingPercentage
    }
}
