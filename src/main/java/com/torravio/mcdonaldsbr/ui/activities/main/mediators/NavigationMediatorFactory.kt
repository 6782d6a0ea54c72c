/*
 * Dagger assisted factory for NavigationMediator. Callers supply the coroutine scope and action
 * callback for each instance, while Dagger provides UrlProvider.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators

import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainViewContract
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface NavigationMediatorFactory {
    fun create(
        viewModelScope: CoroutineScope,
        dispatchAction: (MainViewContract.UiAction) -> Unit
    ): NavigationMediator
}
