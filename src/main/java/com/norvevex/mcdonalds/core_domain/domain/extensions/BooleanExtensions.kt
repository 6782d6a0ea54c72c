/*
 * Helpers that pick one of two lambdas by a Boolean, or run a lambda for only one value and return
 * null otherwise. Others default a nullable Boolean to false or true, or fold a vararg of
 * conditions. Only the lambda for the chosen branch is invoked.
 */
package com.norvevex.mcdonalds.core_domain.domain.extensions

fun <T> Boolean.case(trueCase: () -> T, falseCase: () -> T): T =
    if (this) trueCase.invoke() else falseCase.invoke()

fun <T> Boolean.doIfTrue(block: () -> T): T? = if (this) {
    block()
} else {
    null
}

suspend fun <T> Boolean.doSuspendIfTrue(block: suspend () -> T): T? = if (this) {
    block()
} else {
    null
}

fun <T> Boolean.doIfFalse(block: () -> T): T? = if (!this) {
    block()
} else {
    null
}

fun Boolean?.orFalse(): Boolean = this ?: false
fun Boolean?.orTrue(): Boolean = this ?: true

/**
 * Stops at the first false and returns true when no arguments are given; the caller evaluates
 * every condition before the call, so the early return only shortens the loop.
 */
fun allOf(vararg conditions: Boolean): Boolean {
    conditions.forEach { condition ->
        if (!condition) return false
    }
    return true
}

fun anyOf(vararg conditions: Boolean): Boolean {
    conditions.forEach { condition ->
        if (condition) return true
    }
    // With no arguments the loop never runs, so the result is false.
    return false
}

fun <T> Boolean.case_(ifTrue: () -> T, ifFalse: () -> T): T = if (this) ifTrue() else ifFalse()

@JvmName("caseOf")
fun <T> case_(condition: Boolean, ifTrue: () -> T, ifFalse: () -> T): T = condition.case_(ifTrue, ifFalse)
