package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import kotlinx.coroutines.delay

internal object ExponentialBackOffLoader {
  /**
   * Calls the given [block] up to [times] times until it returns a non-null value,
   * waiting between attempts with a delay that starts at [MinDelayMs]
   * and is multiplied by [factor] each time, capped at [maxDelay].
   */
  suspend fun <T : Any> load(
    times: Int = Int.MAX_VALUE, // Default set to max int to have
    // the closest thing to an infinite loop
    maxDelay: Long = MaxDelayMs,
    factor: Double = FactorDefault,
    block: suspend () -> T?
  ): Either<Throwable, T> {
    (0 until times).fold(MinDelayMs) { nextDelay, _ ->
      block()?.let { return it.right() }
      // The delay follows every miss, the last one included, so a run that never succeeds still
      // waits after its final attempt.
      delay(nextDelay)
      (nextDelay * factor).toLong().coerceAtMost(maxDelay)
    }

    // Reached when all attempts return null, and right away when times is zero or less; the
    // Throwable carries no message.
    return Throwable().left()
  }
}
