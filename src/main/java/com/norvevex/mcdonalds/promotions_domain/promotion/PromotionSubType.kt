/*
 * Two promotion sub-kinds; each constant's ordinal follows declaration order, so reordering
 * changes it.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

enum class PromotionSubType{
    TotalCash,
    TotalPercent
}
