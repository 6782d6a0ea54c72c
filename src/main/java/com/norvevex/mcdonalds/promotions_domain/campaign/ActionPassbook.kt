/*
 * Holds whether the passbook action is enabled; it defaults to off.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

data class ActionPassbook(
    val isEnabled: Boolean = false
)
