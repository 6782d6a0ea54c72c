/*
 * Boolean helpers that pick one of two lambdas or run one conditionally, plus null-to-default
 * conversions.
 */
package com.norvevex.mcdonalds.core_domain.domain_extensions

fun <T> Boolean.case(trueCase: () -> T, falseCase: () -> T): T =
    if (this) trueCase() else falseCase()

fun <T> Boolean.doIfTrue(block: () -> T): T? = run { if (this) block() else null }

fun <T> Boolean.doIfFalse(block: () -> T): T? = run { if (this.not()) block() else null }

fun Boolean?.orFalse() = this ?: false

fun Boolean?.orTrue() = this ?: true

fun <T> Boolean.case_(ifTrue: () -> T, ifFalse: () -> T): T = if (this) ifTrue() else ifFalse()

/**
 * Without this JVM name, this function and the extension case_ would compile to the same static
 * signature and clash.
 */
@JvmName("caseOf")
fun <T> case_(condition: Boolean, ifTrue: () -> T, ifFalse: () -> T): T = condition.case_(ifTrue, ifFalse)
