/*
 * Lets the user enter a table number for picking up an order and sends it to the restaurant. Each
 * TypeTableNumber intent stores the text in tableNumber and in UiState, and Continue is enabled
 * only when TableInputValidator accepts it. Continue shows a confirmation alert worded with that
 * number. Its callback starts performOrderPickUp, which locks the inputs and calls
 * OrderPickUpUseCase with the Table method. On success it navigates to the result screen with the
 * returned order; on failure it unlocks the inputs and shows an error alert. Two further intents
 * only send analytics: a screen event and a screen-view event built from content-group tags.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.None
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics.ECOMMERCE
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics.MOP
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics.ORDER
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics.TABLE
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_ecommerce.models.EcommerceFailure
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderPickUpUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderPickUp
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.TableInputValidator
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.common.OrderPickingMethodArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The table-number step of picking up an order: the typed number is checked (101 to 999), confirmed
 * in an alert, and only then sent to the restaurant as the order's table.
 */
class PickUpTableViewModel @Inject constructor(
    private val orderPickUp: OrderPickUpUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    savedStateHandle: SavedStateHandle,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
) : BaseViewModelWithActions<PickUpTableViewModel.UiState, PickUpTableViewModel.UiIntent, PickUpTableViewModel.UiAction>() {

    /**
     * Starts with typing enabled, Continue disabled and no number, so nothing can be sent before
     * the first valid input.
     */
    override val initialViewState = UiState()

    /**
     * requireNotNull throws IllegalArgumentException when "args" is missing, so the view model
     * cannot be built without it.
     */
    private val args: OrderPickingMethodArgs = requireNotNull(savedStateHandle["args"])

    /**
     * Has no backing field; each read goes through args.
     */
    private val order: ParcelOrder get() = args.order

    // Kept apart from UiState so Continue confirms the last typed value.
    private var tableNumber: String? = null

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.TypeTableNumber -> onTypeTableNumber(intent.tableNumber)
            UiIntent.Continue -> onContinue()
            UiIntent.SendScreenAnalytics -> analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PICKUP_EALM_SELECT, fillNavEcoScreenEvent(getUser, getDeliveryState)
            )
            // The screen view is tagged ECOMMERCE and ORDER, with the MOP and TABLE screen names
            // together as the third content group.
            UiIntent.SendScreenViewEvent -> screenViewEventUseCase(
                ScreenViewAnalyticsParams.Builder()
                    .setContentGroup_2(ECOMMERCE)
                    .setContentGroup2(ORDER)
                    .setContentGroup3(MOP.screenName, TABLE.screenName)
                    .build()
            )
        }
    }

    private fun onTypeTableNumber(number: String) {
        tableNumber = number
        // Example: typing "150" stores "150" in both places and sets isContinueEnabled to whatever
        // TableInputValidator.validate("150") returns. Each TypeTableNumber intent runs the check
        // again.
        setState { copy(tableNumber = number, isContinueEnabled = TableInputValidator.validate(number)) }
    }

    private fun onContinue() {
        // Does nothing if no number has been typed yet; the pickup is sent only once the user
        // confirms, with the number captured here.
        tableNumber?.let { number ->
            val config = InformationAlert.Configuration(
                message = stringsProvider(R.string.ecommerce_pickup_table_number_message, number),
                confirmConfig = InformationAlert.ConfirmConfiguration(
                    text = stringsProvider(R.string.generic_confirm_button)
                )
            )
            // The lambda captures number, so the request uses the value shown in the alert even if
            // tableNumber changes before the user confirms.
            dispatchAction(UiAction.ShowConfirmationAlert(config) { performOrderPickUp(number) })
        }
    }

    private fun performOrderPickUp(number: String) = viewModelScope.launch {
        // Typing and Continue stay locked while the request runs, so the order is not sent twice;
        // a failure unlocks both.
        setState { copy(isLoading = true, isContinueEnabled = false, isTypingEnabled = false) }
        // OrderPickUp gets the order id, the Table method, the typed number and None, the empty
        // Option from Arrow, for its last field.
        orderPickUp(OrderPickUp(order.id, RestaurantPickingMethod.Table, number, None)).fold(
            { failure ->
                setState { copy(isLoading = false, isContinueEnabled = true, isTypingEnabled = true) }
                // The inputs are unlocked before the alert, so after closing it the user can edit
                // the number and try again.
                showError(failure)
            },
            { pickedUpOrder ->
                setState { copy(isLoading = false) }
                // The order returned by the use case is converted with toParcel so it can travel
                // in the navigation action.
                dispatchAction(UiAction.NavigateToResult(pickedUpOrder.toParcel()))
            }
        )
    }

    /**
     * Picks the message by failure type: RestaurantClosed gets its own text, and every other
     * failure shares one generic pick-up error text.
     */
    private fun showError(failure: Failure) {
        val message = when (failure) {
            is EcommerceFailure.RestaurantClosed -> stringsProvider(R.string.ecommerce_message_closed_restaurant)
            else -> stringsProvider(R.string.ecommerce_pickup_order_selector_error)
        }
        // No onConfirm: accepting the error alert only closes it.
        dispatchAction(
            UiAction.ShowConfirmationAlert(
                InformationAlert.Configuration(
                    message = message,
                    confirmConfig = InformationAlert.ConfirmConfiguration(
                        text = stringsProvider(R.string.alert_dialog_button_accept)
                    )
                )
            )
        )
    }

    /**
     * isTypingEnabled goes false when a pick-up request starts and comes back to true only if that
     * request fails.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val tableNumber: String? = null,
        val isContinueEnabled: Boolean = false,
        val isTypingEnabled: Boolean = true,
    )

    sealed class UiIntent {
        /**
         * Carries the text that replaces the stored table number.
         */
        class TypeTableNumber(val tableNumber: String) : UiIntent()
        object Continue : UiIntent()
        object SendScreenAnalytics : UiIntent()
        object SendScreenViewEvent : UiIntent()
    }

    sealed class UiAction {
        class ShowConfirmationAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = {},
        ) : UiAction()

        /**
         * Carries the order as returned by the pick-up call, in parcel form.
         */
        class NavigateToResult(val order: ParcelOrder) : UiAction()
    }
}
