/*
 * Retries a suspending block with growing pauses until it returns a non-null value that passes
 * checkCondition. That value comes back as Right; when the attempts run out, the result is Left
 * with a generic failure.
 */
package com.norvevex.mcdonalds.core_ui.ui.commons

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.errors_commons.models.Failure
import kotlinx.coroutines.delay

private const val MinDelayMs = 5_000L
private const val MaxDelayMs = 60_000L
private const val FactorDefault = 2.0

object ExponentialBackOffLoader {
    suspend fun <T> load(
        times: Int = Int.MAX_VALUE,
        minDelay: Long = MinDelayMs,
        maxDelay: Long = MaxDelayMs,
        factor: Double = FactorDefault,
        checkCondition: (result: T) -> Boolean = { true },
        block: suspend () -> T?
    ): Either<Failure, T> {
        var currentDelay = minDelay
        // A pause follows every failed attempt, including the last one. A times value of zero or
        // less fails at once without calling block.
        repeat(times) {
            val result = block()
            if (result != null && checkCondition(result)) {
                return result.right()
            } else {
                delay(currentDelay)
                // With the defaults, the waits are 5000, 10000, 20000 and 40000 ms, and then 60000
                // ms each time after the cap.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        return Failure.GenericFailure().left()
    }
}
