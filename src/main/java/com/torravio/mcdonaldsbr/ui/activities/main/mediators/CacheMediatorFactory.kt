/*
 * Dagger builds CacheMediator with the view model scope and action callback given at the call, and
 * injects its other dependencies.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators

import com.torravio.mcdonaldsbr.ui.activities.main.contract.CacheMediatorUiAction
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface CacheMediatorFactory {
    fun create(viewModelScope:CoroutineScope, dispatchAction:(CacheMediatorUiAction)->Unit): CacheMediator
}
