/*
 * Runs the analytics for a full-screen alert through a view model that keeps no real state. The UI
 * sends the single intent, manageIntent logs a Firebase ecommerce "want join" event, then
 * dispatches an action that tells the UI the event was sent.
 */
package com.norvevex.mcdonalds.core_ui.compose.dialog

import androidx.compose.runtime.Stable
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@Stable
@HiltViewModel
class FullScreenAlertViewModel
@Inject
constructor(private val analyticsManager: AnalyticsManager) :
    BaseViewModelWithActions<FullScreenAlertViewModel.UiState,
        FullScreenAlertViewModel.UiIntent,
        FullScreenAlertViewModel.UiAction>() {

    // A field-less data object, so the view state never carries or changes data.
    @Stable data object UiState

    @Stable
    sealed class UiIntent {
        data object SendOnWantToJoinAnalytics : UiIntent()
    }

    @Stable
    sealed class UiAction {
        data object OnSendOnWantToJoinAnalyticsSent : UiAction()
    }

    override val initialViewState = UiState

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            // The action is dispatched only after sendFirebaseEcommerceEvents returns, so the UI
            // hears about it after the event call.
            UiIntent.SendOnWantToJoinAnalytics -> {
                sendAnalytics()
                dispatchAction(UiAction.OnSendOnWantToJoinAnalyticsSent)
            }
        }
    }

    // Sends an empty FirebaseAnalyticsData, so the event carries no ecommerce details.
    private fun sendAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.WantJoin,
            data = FirebaseAnalyticsData(),
        )
    }
}
