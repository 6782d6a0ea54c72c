/*
 * Runs the curbside parking-number step of an order pickup. Each typed value is validated to
 * switch the continue control on or off. Continue shows a confirmation alert, and confirming
 * submits an OrderPickUp with the Parking method for the order taken from the saved-state args. On
 * success it navigates to the result screen with the returned order; on failure it unlocks the
 * inputs and shows an error alert. The last typed number is kept in a private field as well as in
 * UiState, so Continue does nothing until at least one TypeParkingNumber intent has arrived.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.parking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.delivery.OrderPickUp
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.domain.failure.EcommerceMiddlewareFailure
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.parkingInputValidator
import com.torravio.usecases.delivery.orders.OrderPickUpUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class PickUpParkingViewModel @Inject constructor(
    private val orderPickUp: OrderPickUpUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<PickUpParkingViewModel.UiState, PickUpParkingViewModel.UiIntent, PickUpParkingViewModel.UiAction>() {

    override val initialViewState = UiState()


    /**
     * While a pickup request runs, isContinueEnabled and isTypingEnabled are both false; only a
     * failed request sets them back to true.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val parkingNumber: String? = null,
        val isContinueEnabled: Boolean = false,
        val isTypingEnabled: Boolean = true,
    )

    sealed class UiAction {
        class ShowConfirmationAlert(
            val config: ConfirmationAlert.Configuration,
            val onConfirm: () -> Unit = {},
        ) : UiAction()

        class NavigateToResult(
            val order: ParcelOrder,
        ) : UiAction()
    }

    sealed class UiIntent {
        class TypeParkingNumber(val number: String): UiIntent()
        object Continue: UiIntent()
        object SendScreenAnalytics : UiIntent()
    }

    /**
     * The screen must be opened with OrderPickingMethodArgs under the "args" key; without it,
     * construction throws.
     */
    private val args: OrderPickingMethodArgs =
        savedStateHandle.get<OrderPickingMethodArgs>("args") ?: throw IllegalArgumentException()
    /**
     * Holds the last typed text even when it failed validation; onContinue reads it.
     */
    private var parkingNumber: String? = null

    private val order: ParcelOrder
        get() = args.order

    override suspend fun manageIntent(intent: UiIntent) {
        when(intent) {
            UiIntent.Continue -> onContinue()
            is UiIntent.TypeParkingNumber -> onTypeParkingNumber(intent.number)
            UiIntent.SendScreenAnalytics ->
                analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_PICKUP_CURB_SELECT)
        }
    }

    private fun onTypeParkingNumber(number: String) {
        parkingNumber = number
        // The validation result only drives isContinueEnabled; the typed text is stored either
        // way.
        val isValid = parkingInputValidator.validate(number)
        setState {
            copy(
                isContinueEnabled = isValid,
                parkingNumber = number
            )
        }
    }

    private fun onContinue() {
        // Null means nothing has been typed yet, so the intent is silently ignored.
        val parkingNumber = this.parkingNumber ?: return
        val configuration = ConfirmationAlert.Configuration(
            message = stringsProvider(R.string.ecommerce_pickup_parking_number_message, parkingNumber),
            confirm = ConfirmationAlert.ConfirmConfiguration(
                text = stringsProvider(R.string.generic_confirm_button),
            )
        )
        // The lambda captures this local copy, so confirming submits the number shown in the alert
        // even if the field changes afterwards.
        val action = UiAction.ShowConfirmationAlert(configuration, {
            performOrderPickUp(parkingNumber)
        })
        dispatchAction(action)
    }

    private fun performOrderPickUp(parkingNumber: String) = viewModelScope.launch {
        // Locks both inputs before the request. On success only isLoading is cleared, so the
        // controls stay disabled while navigation happens.
        setState { copy(isLoading = true, isContinueEnabled = false, isTypingEnabled = false) }
        val pickUp = OrderPickUp(
            orderId = order.id,
            orderPickingMethod = OrderPickingMethod.Parking,
            orderPickingMethodClientData = parkingNumber
        )
        when(val result = orderPickUp(pickUp)) {
            is Either.Right -> {
                // Shadows the order property: the result screen gets the order returned by the use
                // case, not the one from args.
                val order = result.value
                setState { copy(isLoading = false) }
                dispatchAction(UiAction.NavigateToResult(order.toParcel()))
            }
            is Either.Left -> {
                val error = result.value
                setState { copy(isLoading = false, isContinueEnabled = true, isTypingEnabled = true) }
                showError(error)
            }
        }
    }

    private fun showError(error: Throwable) {
        // A closed restaurant gets a message with its opening hour from the args order, or an
        // empty string when the restaurant or hour is null. Every other failure gets the generic
        // pickup error.
        val message = if (error is EcommerceMiddlewareFailure.RestaurantClosed) {
            stringsProvider(R.string.ecommerce_message_closed_restaurant, order.restaurant?.hourOpen ?: "")
        }else {
            stringsProvider(R.string.ecommerce_pickup_order_selector_error)
        }
        val configuration = ConfirmationAlert.Configuration(
            message = message,
            confirm = ConfirmationAlert.ConfirmConfiguration(stringsProvider(R.string.alert_dialog_button_accept)),
        )
        // No onConfirm is passed, so the default empty lambda runs and accepting triggers nothing
        // further.
        val action = UiAction.ShowConfirmationAlert(configuration)
        dispatchAction(action)
    }
}
