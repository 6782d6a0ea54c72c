/*
 * Pairs a tip amount, held as a Long, with its TipType.
 */
package com.torravio.domain.delivery

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType

data class TipOrderCreation(
        val amount: Long,
        val type: TipType
)
