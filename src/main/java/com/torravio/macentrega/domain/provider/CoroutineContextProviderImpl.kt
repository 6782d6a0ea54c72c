/*
 * Implements the context provider with Dispatchers defaults; either context can be replaced
 * through the constructor.
 */
package com.torravio.macentrega.domain.provider

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

class CoroutineContextProviderImpl(
  override val Main: CoroutineContext = Dispatchers.Main,
  override val IO: CoroutineContext = Dispatchers.Default) : CoroutineContextProvider
