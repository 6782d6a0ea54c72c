/*
 * Keeps the delivery type chosen on the intro screen. When the user starts an order, it logs an
 * analytics screen event tagged with that type and then dispatches a StartDelivery action carrying
 * it. SelectDeliveryType intents only update the stored choice, so they must arrive before
 * StartDelivery to take effect.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.intro

import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import javax.inject.Inject

class IntroDeliveryViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BaseViewModelWithActions<IntroDeliveryViewModel.UiState, IntroDeliveryViewModel.UiIntent, IntroDeliveryViewModel.UiAction>() {

    override val initialViewState = UiState.Idle

    /**
     * Defaults to PickUp, so a StartDelivery with no earlier selection reports and dispatches
     * PickUp.
     */
    private var selectedType = DeliveryType.PickUp

    sealed class UiState {
        object Idle : UiState()
    }

    sealed class UiIntent {
        class SelectDeliveryType(val type: DeliveryType) : UiIntent()
        object StartDelivery : UiIntent()
    }

    sealed class UiAction {
        class StartDelivery(val type: DeliveryType) : UiAction()
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.SelectDeliveryType -> selectedType = intent.type
            is UiIntent.StartDelivery -> {
                // The event is sent before the action is dispatched and records the type's enum
                // name.
                analyticsManager.setGAScreenEvent(
                    EcommerceTagAnalytics.NAV_ECO_START_ORDER,
                    mapOf(AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to selectedType.name)
                )
                dispatchAction(UiAction.StartDelivery(selectedType))
            }
        }
    }
}
