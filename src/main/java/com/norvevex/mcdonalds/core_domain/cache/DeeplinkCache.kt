/*
 * Holds deeplink state that callers share: a plain executed flag behind a getter and setter, and a
 * state flow that hands each collector the latest deeplink, starting from emptyString().
 */
package com.norvevex.mcdonalds.core_domain.cache

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DeeplinkCache {
    private var deeplinkExecuted: Boolean
    /**
     * A StateFlow skips a value equal to its current one, so emitting the same link twice in a row
     * notifies collectors only once.
     */
    private val _deeplinkFlow = MutableStateFlow(emptyString())
    val deeplinkFlow: Flow<String>
        get() = _deeplinkFlow

    init {
        deeplinkExecuted = false
    }

    fun getDeeplinkExecuted() = deeplinkExecuted

    fun setDeeplinkExecuted(deeplinkExecuted: Boolean) {
        this.deeplinkExecuted = deeplinkExecuted
    }

    suspend fun emitDeeplink(deeplink: String) {
        _deeplinkFlow.emit(deeplink)
    }
}
