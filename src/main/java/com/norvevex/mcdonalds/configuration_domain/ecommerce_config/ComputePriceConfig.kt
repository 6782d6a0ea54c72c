/*
 * Holds the settings that price computation needs: whether decimals are allowed, how decimals
 * behave, and whether taxes apply.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

import com.norvevex.mcdonalds.core_domain.decimals.DecimalBehaviour

data class ComputePriceConfig(
    val allowDecimals: Boolean?,
    val decimalBehaviour: DecimalBehaviour,
    val hasTaxes: Boolean
)
