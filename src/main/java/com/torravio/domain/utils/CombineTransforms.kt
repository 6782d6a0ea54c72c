/*
 * Builds suspend lambdas that pack two, four or five arguments, in their given order, into a Pair,
 * Quadruple or Quintuple, so each can be passed where a suspend transform function is expected.
 */
package com.torravio.domain.utils

import com.norvevex.mcdonalds.core_domain.utils.Quadruple
import com.norvevex.mcdonalds.core_domain.utils.Quintuple

fun <T1, T2> pairTransform(): suspend (T1, T2) -> Pair<T1, T2> {
    return { a: T1, b: T2 -> Pair(a, b) }
}

fun <T1, T2, T3, T4> quadrupleTransform(): suspend (T1, T2, T3, T4) -> Quadruple<T1, T2, T3, T4> {
    return { a: T1, b: T2, c: T3, d: T4 -> Quadruple(a, b, c, d) }
}

fun <T1, T2, T3, T4, T5> quintupleTransform(): suspend (T1, T2, T3, T4, T5) -> Quintuple<T1, T2, T3, T4, T5> {
    return { a: T1, b: T2, c: T3, d: T4, e: T5 -> Quintuple(a, b, c, d, e) }
}
