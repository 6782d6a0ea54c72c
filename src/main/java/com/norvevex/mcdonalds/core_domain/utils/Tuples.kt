package com.norvevex.mcdonalds.core_domain.utils

/** Four values combined, read in order by destructuring, as Pair and Triple do for two and three. */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)

/** Five values combined, read in order by destructuring. */
data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
)
