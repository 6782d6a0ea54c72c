/*
 * Names three rounding choices and maps each one to a RoundingMode.
 */
package com.norvevex.mcdonalds.core_domain.decimals

import java.math.RoundingMode

enum class DecimalBehaviour {
    RoundUp,
    RoundGeneric,
    Trunc,
}

/**
 * Trunc and null both fall through to FLOOR, so 2.7 becomes 2 but -2.3 becomes -3. RoundUp uses
 * CEILING, so 2.1 becomes 3.
 */
fun DecimalBehaviour?.toRoundingMode(): RoundingMode = when (this) {
    DecimalBehaviour.RoundUp -> RoundingMode.CEILING
    DecimalBehaviour.RoundGeneric -> RoundingMode.HALF_UP
    else -> RoundingMode.FLOOR
}
