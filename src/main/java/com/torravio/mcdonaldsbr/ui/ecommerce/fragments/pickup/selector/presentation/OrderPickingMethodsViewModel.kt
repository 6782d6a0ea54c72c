/*
 * Drives the pick-up method selector of an order read from saved state. load() fetches the
 * permitted areas and turns them into rows in UiState.items. A selection made with
 * UiIntent.OnItemSelected either registers the pick-up with the back end first or navigates
 * straight away. Navigation and error alerts leave as one-shot UiActions, while isLoading and
 * items live in UiState. Failures from either call go through showError, so they share the same
 * alert.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.None
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsOrderPickingMethods
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.location_usecases.address.CheckRestaurantIsNearUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPermittedAreasUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderPickUpUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderPickUp
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.norvevex.mcdonalds.orders_domain.orders.OrderPickingMethod
import com.torravio.domain.delivery.PermittedArea
import com.torravio.domain.delivery.PickingMethod
import com.torravio.domain.failure.EcommerceMiddlewareFailure
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.torravio.mcdonaldsbr.ui.utilities.PickingMethodsTextFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The picking-method selector of a paid pick-up order: the order's address, then one row per area
 * the restaurant permits for it. McAuto and Restaurant pick-ups are registered with the back end
 * before their screen opens; the others open with the order as it is. The constructor is the one
 * the generated factory fixes.
 */
class OrderPickingMethodsViewModel @Inject constructor(
    private val orderPickUp: OrderPickUpUseCase,
    private val stringsProvider: StringsProvider,
    getUser: RetrieveUserUseCase,
    getDeliveryState: GetEcommerceStateUseCase,
    private val getPermittedAreas: GetPermittedAreasUseCase,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle,
    screenViewEventUseCase: SendScreenViewEventUseCase,
    checkRestaurantIsNear: CheckRestaurantIsNearUseCase,
    getEcommerceState: GetEcommerceStateUseCase,
    getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    getString: StringsProvider,
    pickingMethodsTextFactory: PickingMethodsTextFactory,
    chatSupportMapper: ChatSupportMapper,
) : BaseViewModelWithActions<OrderPickingMethodsViewModel.UiState, OrderPickingMethodsViewModel.UiIntent, OrderPickingMethodsViewModel.UiAction>() {

    override val initialViewState = UiState()

    /**
     * Reads the same "args" key that OrderPickingMethodsFragmentArgs writes. If the key is
     * missing, constructing the ViewModel throws, so the screen can only be opened with navigation
     * args.
     */
    private val args = savedStateHandle.get<PickingMethodsArgs>("args") ?: throw IllegalArgumentException()

    /**
     * Always the order the screen was opened with. A successful pick-up result is only passed on
     * in the navigation action and never stored here.
     */
    val order get() = args.order

    /**
     * NotArrived goes home without touching state. Item selection runs in its own coroutine, and
     * its Job is not awaited.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.OnItemSelected -> onItemPickingMethodSelected(intent.selected)
            is UiIntent.NotArrived -> dispatchAction(UiAction.GoHome)
        }
    }

    /**
     * Must be called by the screen for any rows to appear, because nothing else fills items.
     */
    fun load() {
        viewModelScope.launch {
            analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_PICKUP_HUB)
            // On failure, the alert is shown and the list stays empty, so isLoading is still
            // cleared below. Area names are matched to OrderPickingMethod by constant name, so the
            // two enums must keep identical names. An area with a null name gets a null method.
            val permittedAreas = getPermittedAreas(order.id).fold({ error ->
                showError(error)
                emptyList()
            }, { areas ->
                areas.permittedAreas.orEmpty().map { area ->
                    PermittedArea(area.name?.let { OrderPickingMethod.valueOf(it.name) }, area.disabled)
                }
            })
            setState {
                // A delivery place or address that is null is passed as an empty string.
                copy(isLoading = false, items = permittedAreas.toPresentation(stringsProvider, order.deliveryPlace?.address.orEmpty()))
            }
        }
    }

    private fun onItemPickingMethodSelected(selected: PickingMethod): Job =
        viewModelScope.launch {
            // Any PickingMethod that is not an OrderPickingMethod is ignored.
            val method = selected as? OrderPickingMethod ?: return@launch
            // McAuto and Restaurant pickups are registered with the backend before navigating
            if (method in listOf(OrderPickingMethod.McAuto, OrderPickingMethod.Restaurant)) {
                // Both outcomes reset isLoading before the alert or the navigation is dispatched,
                // so the spinner never stays up after the call returns.
                setState { copy(isLoading = true) }
                // The success result replaces the local order, so navigation carries what the
                // backend returned rather than args.order.
                orderPickUp(OrderPickUp(order.id, RestaurantPickingMethod.valueOf(method.name), null, None)).fold(
                    { error ->
                        setState { copy(isLoading = false) }
                        // Errors here leave the user on the selector with the rows unchanged.
                        showError(error)
                    },
                    { result ->
                        setState { copy(isLoading = false) }
                        dispatchAction(UiAction.GoToPickingMethod(result.toParcel(), method))
                    }
                )
            } else {
                // Parking and Table, and any other non-registered method, skip the back-end call
                // and never set isLoading.
                dispatchAction(UiAction.GoToPickingMethod(order, method))
            }
        }

    private fun showError(error: Throwable) {
        // A closed restaurant gets its own message; any other failure shows the generic picker
        // error.
        val errorMessage = if (error is EcommerceMiddlewareFailure.RestaurantClosed) stringsProvider(
            R.string.ecommerce_message_closed_restaurant
        )
        else stringsProvider(R.string.ecommerce_pickup_order_selector_error)

        // The alert has only an accept button; its cancel button is hidden.
        dispatchAction(
            UiAction.ShowConfirmationAlert(
                InformationAlert.Configuration(
                    message = errorMessage,
                    confirmConfig = InformationAlert.ConfirmConfiguration(
                        text = stringsProvider(R.string.alert_dialog_button_accept)
                    ),
                    cancelConfig = InformationAlert.CancelConfiguration.Hide
                )
            )
        )
    }

    /**
     * isLoading starts false and is set true only while a pick-up is being registered.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val items: List<OrderPickingMethodItem> = emptyList(),
    )

    sealed class UiIntent {
        object NotArrived : UiIntent()
        class OnItemSelected(val selected: PickingMethod) : UiIntent()
    }

    sealed class UiAction {
        object GoHome : UiAction()
        /**
         * order is either the back-end result turned into a parcel or the args order, depending on
         * the method chosen.
         */
        class GoToPickingMethod(val order: ParcelOrder, val method: OrderPickingMethod) : UiAction()
        class ShowConfirmationAlert(val config: InformationAlert.Configuration) : UiAction()
    }
}

/**
 * Maps to analytics names: Restaurant is reported as Counter and McAuto as DriveThrough. With no
 * else branch, a new RestaurantPickingMethod constant fails compilation until it is mapped.
 */
internal fun RestaurantPickingMethod.toAnalyticsPickingMethods(): AnalyticsOrderPickingMethods =
    when (this) {
        RestaurantPickingMethod.Parking -> AnalyticsOrderPickingMethods.Parking
        RestaurantPickingMethod.Table -> AnalyticsOrderPickingMethods.Table
        RestaurantPickingMethod.Restaurant -> AnalyticsOrderPickingMethods.Counter
        RestaurantPickingMethod.McAuto -> AnalyticsOrderPickingMethods.DriveThrough
    }
