/*
 * Base class for use cases: subclasses implement run, and invoke starts a coroutine on the Main
 * context that executes run on the IO context and hands the Either to onResult.
 */
package com.torravio.macentrega.domain.usecase

import arrow.core.Either

import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.provider.CoroutineContextProvider

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated(message = "Use the other UseCase Class")
abstract class UseCase<out Type, in Params> {

  abstract suspend fun run(params: Params): Either<Failure, Type>

  fun invoke(
    params: Params,
    coroutineContextProvider: CoroutineContextProvider,
    onResult: (Either<Failure, Type>) -> Unit = {}
  ) {
    GlobalScope.launch(coroutineContextProvider.Main) {
      // onResult runs only after withContext returns, so it runs back on the Main context; the
      // GlobalScope job is not cancelled with any caller.
      val result = withContext(coroutineContextProvider.IO) { run(params) }
      onResult(result)
    }
  }

  class None
}
