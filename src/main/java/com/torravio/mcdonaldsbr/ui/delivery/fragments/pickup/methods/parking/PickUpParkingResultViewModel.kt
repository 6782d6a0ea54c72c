package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.parking

import androidx.lifecycle.SavedStateHandle
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import javax.inject.Inject

class PickUpParkingResultViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<PickUpParkingResultViewModel.UiState, PickUpParkingResultViewModel.UiIntent, PickUpParkingResultViewModel.UiAction>() {

    override val initialViewState = UiState()
    /**
     * The "args" entry must be present when the view model is created; without it construction
     * fails with IllegalArgumentException rather than leaving args unset.
     */
    private val args: OrderPickingMethodArgs = savedStateHandle["args"] ?: throw IllegalArgumentException()

    private fun getOrder(): ParcelOrder = args.order

    /**
     * Each call sends the screen event again and overwrites parkingNumber with the order's
     * serviceNumber, which may be null.
     */
    fun load() = with (getOrder()) {
        analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_PICKUP_CURB_OK)
        setState { copy(parkingNumber = serviceNumber) }
    }

    /**
     * The when is exhaustive over the sealed UiIntent, so adding an intent forces a branch here.
     */
    override suspend fun manageIntent(intent: UiIntent) = when (intent) {
        UiIntent.Continue -> dispatchAction(UiAction.NavigateToHome)
    }

    sealed class UiIntent {
        object Continue : UiIntent()
    }

    data class UiState(
        val parkingNumber: String? = null
    )

    sealed class UiAction {
        object NavigateToHome : UiAction()
    }
}
