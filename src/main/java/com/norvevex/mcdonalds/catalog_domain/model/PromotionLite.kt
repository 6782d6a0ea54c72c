/*
 * Holds a promotion's id, optional type and integer amount; as a plain class, equality is by
 * reference.
 */
package com.norvevex.mcdonalds.catalog_domain.model

import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType

class PromotionLite(
    val id: String,
    val type: NewPromotionType?,
    val amount: Int
)
