/*
 * Separates a total cash promotion from a total percentage one.
 */
package com.torravio.domain.campaign

enum class PromotionSubType {
    TotalCash,
    TotalPercent
}
