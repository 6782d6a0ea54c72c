/*
 * Shows the McAuto pickup code for an order taken from the saved-state arguments. load() cuts the
 * code from the order id, logs the screen to analytics and writes the code into state. The code
 * stays null until load() runs. A Continue intent only dispatches navigation to home.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.mcauto

import androidx.lifecycle.SavedStateHandle
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import javax.inject.Inject

private const val OrderDigitsCount = 4

class PickUpMcAutoViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<PickUpMcAutoViewModel.UiState, PickUpMcAutoViewModel.UiIntent, PickUpMcAutoViewModel.UiAction>() {

    override val initialViewState = UiState()

    /**
     * Read once at construction: a missing "args" key throws IllegalArgumentException, and a value
     * of another type fails the cast with ClassCastException.
     */
    private val args =
        (savedStateHandle.get<Any>("args") ?: throw IllegalArgumentException()) as OrderPickingMethodArgs

    private val order get() = args.order

    fun load() {
        // takeLast keeps the final four characters, so id "987654" gives "7654"; an id shorter
        // than four characters is kept whole.
        val code = order.id.takeLast(OrderDigitsCount)
        analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_PICKUP_AUTOMAC)
        setState { copy(code = code) }
    }

    sealed class UiIntent {
        object Continue : UiIntent()
    }

    sealed class UiAction {
        object NavigateToHome : UiAction()
    }

    data class UiState(
        val code: String? = null
    )

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.Continue -> {
                dispatchAction(UiAction.NavigateToHome)
            }
        }
    }
}
