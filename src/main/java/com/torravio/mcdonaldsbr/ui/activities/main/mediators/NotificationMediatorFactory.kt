/*
 * Lets the caller build a NotificationMediator from its scope and action callback alone; Dagger
 * injects the preferences handler and the topics manager.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators

import com.torravio.mcdonaldsbr.ui.activities.main.contract.NotificationMediatorViewContract.NotificationUiAction
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface NotificationMediatorFactory {
    fun create(
        viewModelScope: CoroutineScope,
        dispatchAction: (NotificationUiAction) -> Unit
    ): NotificationMediator
}
