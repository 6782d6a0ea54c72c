/*
 * Holds whether the promotion engine is online, which isPromotionEngine reads, together with its
 * custom error list.
 */
package com.torravio.domain.delivery

data class PromotionConfiguration(
    val engineIsOnline: Boolean,
    val customErrors: List<PromotionCustomError>
)
