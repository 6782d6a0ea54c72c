package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.errors_commons.models.Failure
import kotlinx.coroutines.delay

private const val MinDelayMs: Long = 5000L
private const val MaxDelayMs = 60000L
private const val FactorDefault = 2.0

object ExponentialBackOffLoader {

  /**
   * Runs [block] up to [times] times until it returns a non-null value, waiting between
   * attempts with a delay that grows by [factor] up to [maxDelay].
   */
  suspend fun <T : Any> load(
    times: Int = Int.MAX_VALUE,
    maxDelay: Long = MaxDelayMs,
    factor: Double = FactorDefault,
    block: suspend () -> T?
  ): Either<Failure, T> {
    // The first wait is always 5000 ms, whatever maxDelay is.
    var currentDelay = MinDelayMs
    repeat(times) {
      // A non-null result returns at once, so a success on the first try never waits.
      block()?.let { return it.right() }
      // The wait also happens after the last failed attempt, before the failure is returned.
      delay(currentDelay)
      // With the defaults the waits run 5, 10, 20, 40, 60, 60 seconds and so on, capped at
      // maxDelay.
      currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }

    // Reached only after every attempt gave null; if times is zero or less, block never runs.
    return Failure.GenericFailure().left()
  }
}
