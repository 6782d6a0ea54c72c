/*
 * Groups the four coroutine dispatchers behind one interface so they can be supplied by injection
 * rather than read from Dispatchers.
 */
package com.norvevex.mcdonalds.core_ui.ui.base.viewmodels

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutinesDispatchers {
    val Main: CoroutineDispatcher

    val IO: CoroutineDispatcher

    val Default: CoroutineDispatcher

    val Unconfined: CoroutineDispatcher
}
