package com.torravio.mcdonalds.core.extensions

/**
 * Evaluates only the chosen lambda, so the other branch has no side effects.
 */
fun <T> Boolean.case(trueCase: (() -> T), falseCase: (() -> T)): T {
    return when (this) {
        true -> trueCase()
        false -> falseCase()
    }
}

/** The same choice as case, under the name the coupon screens call. */
fun <T> Boolean.case_(trueCase: (() -> T), falseCase: (() -> T)): T = case(trueCase, falseCase)
