/*
 * Builds suspend lambdas that package two, four or five arguments, in order, into a Pair,
 * Quadruple or Quintuple.
 */
package com.norvevex.mcdonalds.core_domain.utils

fun <T1, T2> pairTransform(): suspend (T1, T2) -> Pair<T1, T2> =
    { t1, t2 -> Pair(t1, t2) }

fun <T1, T2, T3, T4> quadrupleTransform(): suspend (T1, T2, T3, T4) -> Quadruple<T1, T2, T3, T4> =
    { t1, t2, t3, t4 -> Quadruple(t1, t2, t3, t4) }

fun <T1, T2, T3, T4, T5> quintupleTransform(): suspend (T1, T2, T3, T4, T5) -> Quintuple<T1, T2, T3, T4, T5> =
    { t1, t2, t3, t4 , t5-> Quintuple(t1, t2, t3, t4, t5) }
