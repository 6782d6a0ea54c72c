/*
 * Declares three decimal-handling modes; the constants carry no data or behaviour.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

enum class DecimalBehaviour {

    RoundUp,
    RoundGeneric,
    Trunc
}
