/*
 * A base for operations that compute an Either result away from the calling dispatcher and pass it
 * to callbacks. Subclasses implement call(). execute launches a GlobalScope coroutine on the given
 * dispatcher, runs call() on Dispatchers.Default, and then invokes the callback back on that
 * dispatcher. The public invoke splits the result into separate left and right handlers on
 * Dispatchers.Main.
 */
package com.torravio.mcdonalds.core.domain

import arrow.core.Either
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class UseCase<Failure, Type> {

  abstract fun call(): Either<Failure, Type>

  // Runs call() on the default dispatcher and hands the result to the callback on the given dispatcher
  fun execute(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    callback: (Either<Failure, Type>) -> Unit = {}) {
    // The Job returned by launch is discarded, so no caller can cancel it.
    GlobalScope.launch(dispatcher) {
      val result = withContext(Dispatchers.Default) { call() }
      callback.invoke(result)
    }
  }

  operator fun invoke(
    ifLeft: (Failure) -> Unit = {},
    ifRight: (Type) -> Unit = {}
  ) = invoke(Dispatchers.Main, ifLeft, ifRight)

  /**
   * Private, so outside callers cannot pick the dispatcher; each result reaches exactly one of
   * ifLeft or ifRight.
   */
  private operator fun invoke(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    ifLeft: (Failure) -> Unit = {},
    ifRight: (Type) -> Unit = {}
  ) = this.execute(dispatcher) { result ->
    when (result) {
      is Either.Right -> ifRight(result.value)
      is Either.Left -> ifLeft(result.value)
    }
  }
}
