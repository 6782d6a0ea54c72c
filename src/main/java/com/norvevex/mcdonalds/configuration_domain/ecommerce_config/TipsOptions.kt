/*
 * Bundles an enabled flag with the list of TipConfiguration choices.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

data class TipsOptions(
    val enabled: Boolean,
    val options: List<TipConfiguration>
)
