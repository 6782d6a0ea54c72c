/*
 * Lists the three decimal-handling choices that EcommerceConfiguration.decimalBehaviour holds:
 * round up, round down or truncate.
 */
package com.torravio.domain.delivery

enum class DecimalBehaviour {
    RoundUp,
    RoundDown,
    Trunc
}
