/*
 * Dagger assisted factory that builds a MainHeaderMediator from a caller's coroutine scope and
 * action callback, injecting every other dependency.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators

import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainHeaderMediatorUiAction
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface MainHeaderMediatorFactory {

    fun create(
        viewModelScope: CoroutineScope,
        dispatchAction: (MainHeaderMediatorUiAction) -> Unit
    ): MainHeaderMediator
}
