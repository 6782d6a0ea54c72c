package com.torravio.mcdonaldsbr.ui.activities.main.mediators

import com.torravio.mcdonaldsbr.handlers.firebase.FireBaseTopicsManager
import com.torravio.mcdonaldsbr.ui.activities.main.contract.NotificationMediatorViewContract.NotificationUiAction
import com.torravio.mcdonaldsbr.ui.activities.main.contract.NotificationMediatorViewContract.NotificationUiIntent
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the main screen's notification intents. The Firebase topic follows the user's
 * notification choice and the session country.
 */
class NotificationMediator @AssistedInject constructor(
    @Assisted private val viewModelScope: CoroutineScope,
    @Assisted private val dispatchAction: (NotificationUiAction) -> Unit,
    private val preferences: PreferencesHandler,
    private val fireBaseTopicsManager: FireBaseTopicsManager,
) {

    fun manageIntent(intent: NotificationUiIntent) {
        when (intent) {
            NotificationUiIntent.SubscribeFirebaseTopic -> subscribeFirebaseTopic()
        }
    }

    /**
     * A user who never chose is subscribed to the notifications-on topic.
     */
    private fun subscribeFirebaseTopic() {
        fireBaseTopicsManager.subscribeTopic(
            showNotification = preferences.showNotifications ?: true,
            country = preferences.getSessionCountry()
        )
    }
}
