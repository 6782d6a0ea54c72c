package com.torravio.domain.data_extensions

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DecimalBehaviour
import com.norvevex.mcdonalds.core_domain.domain.extensions.pricePercentage as corePricePercentage
import com.norvevex.mcdonalds.core_domain.decimals.DecimalBehaviour as CoreDecimalBehaviour

/**
 * The given percent of this price (in cents), rounded as the country's configuration says; the core domain does the sum.
 */
fun Long.pricePercentage(percent: Long, allowDecimals: Boolean?, decimalBehaviour: DecimalBehaviour?): Long =
    corePricePercentage(percent, allowDecimals, decimalBehaviour?.let { CoreDecimalBehaviour.valueOf(it.name) })
