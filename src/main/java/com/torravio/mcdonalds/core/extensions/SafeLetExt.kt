package com.torravio.mcdonalds.core.extensions

/** The core library's safeLet, under the name this library's callers import. */
fun <T1, T2, R> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? =
    com.torravio.core.extensions.safeLet(p1, p2, block)
