/*
 * Supplies the coroutine contexts for main-thread and background work as two properties.
 */
package com.torravio.macentrega.domain.provider

import kotlin.coroutines.CoroutineContext

interface CoroutineContextProvider {
  val Main: CoroutineContext
  val IO: CoroutineContext
}
