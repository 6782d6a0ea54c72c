/*
 * Maps each CoroutinesDispatchers property to the matching kotlinx Dispatchers object; the
 * argument-free @Inject constructor lets the injection graph create it.
 */
package com.norvevex.mcdonalds.core_ui.ui.base.viewmodels

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutinesDispatchersImpl @Inject constructor() : CoroutinesDispatchers {

    override val Main: CoroutineDispatcher = Dispatchers.Main

    override val IO: CoroutineDispatcher = Dispatchers.IO

    override val Default: CoroutineDispatcher = Dispatchers.Default

    override val Unconfined: CoroutineDispatcher = Dispatchers.Unconfined

}
