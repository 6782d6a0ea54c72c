/*
 * Describes one tip option, pairing a TipType kind with a Long amount.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

data class TipConfiguration (
    val custom: Boolean,
    val type: TipType,
    val amount: Long
)
