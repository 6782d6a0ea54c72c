/*
 * Describes one custom promotion error by code, number code, title, text, type and two button
 * labels; any of these may be null.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

class PromotionCustomError(
    val code: String?,
    val numberCode: Int?,
    val title: String?,
    val text: String?,
    val type: String?,
    val firstButtonText: String?,
    val secondButtonText: String?
)
