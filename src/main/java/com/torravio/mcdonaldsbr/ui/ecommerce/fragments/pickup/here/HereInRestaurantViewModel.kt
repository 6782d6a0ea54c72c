package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.providers.Permissions
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.norvevex.mcdonalds.orders_domain.mappers.toDeliveryType
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents.ImInRestaurant
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents.ImInRestaurant2
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics.DELIVERY
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics.ECOMMERCE
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics.MOP
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics.ORDER
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics.PROGRESS
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_ui.extensions.nearTo
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class HereInRestaurantViewModel @Inject constructor(
    private val getPendingOrder: GetPendingOrderUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val permissionsRequester: PermissionsRequester,
    val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    savedStateHandle: SavedStateHandle,
    private val screenViewEventUseCase: SendScreenViewEventUseCase
) : BaseViewModelWithActions<HereInRestaurantViewModel.UiState, HereInRestaurantViewModel.UiIntent, HereInRestaurantViewModel.UiAction>() {

    override val initialViewState: UiState = UiState()

    /**
     * The order id comes from the "args" entry of the saved state; if it is missing, the
     * constructor throws, so the screen cannot be built without it.
     */
    private val orderId: String =
        savedStateHandle["args"] ?: throw IllegalArgumentException()

    /**
     * Set only after load() succeeds; until then, the intents that need an order return without
     * dispatching anything.
     */
    private var currentOrder: Order? = null

    /**
     * Shows loading and sends the pickup-in-restaurant GA screen event. It then fetches the
     * pending order and fills the state from it and from the first emitted ecommerce state.
     */
    private fun load() {
        viewModelScope.launch {
            setState {
                copy(
                    isLoading = true
                )
            }

            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PICKUP_IN_RESTAURANT,
                fillNavEcoScreenEvent(
                    getUser, getDeliveryState
                )
            )

            // On a Left result, loading is cleared, the generic error alert is shown and the
            // coroutine ends, so currentOrder stays null and the state keeps its defaults.
            val order = getPendingOrder(orderId).fold(
                ifLeft = {
                    setState {
                copy(isLoading = false)
                    }

                    handleErrors()

                    return@launch
                },
                ifRight = {
                    it
                }
            )

            currentOrder = order

            // A Left result gives emptyString(), while a missing restaurant or hour gives null. A
            // flow that emits nothing also gives null, and orEmpty() below turns every null into
            // an empty string before it is formatted.
            val hourClose = getDeliveryState().firstOrNull()?.fold(
                ifLeft = { emptyString() },
                ifRight = { it.pickUpRestaurant?.hourClose }
            )

            // The button is enabled unless the order is an advance sale that cannot be picked up
            // yet. For example, isAdvanceSale=true and canPickup=false give false, and a null
            // isAdvanceSale counts as false, which gives true.
            setState {
                copy(
                    isLoading = false,
                    name = order.restaurant?.name.orEmpty(),
                    hourClose = stringsProvider(
                        R.string.ecommerce_pickup_status_closing_hour,
                        hourClose.orEmpty()
                    ),
                    enableHereInRestaurantButton = !order.isAdvanceSale.orFalse() || order.canPickup.orFalse()
                )
            }
        }
    }

    /**
     * Called once for each intent. Load and the other launching handlers return at once and do
     * their work in viewModelScope, while SelectPickUpMethod suspends the caller.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Load -> load()
            UiIntent.NavigateToFaq -> onHelp()
            UiIntent.NavigateToOrderDetail -> {
                // Nothing is dispatched if the order has not loaded or cannot be turned into a
                // parcel.
                val orderFound = currentOrder ?: return
                val order = orderFound.toParcel() ?: return
                dispatchAction(UiAction.NavigateToOrderDetail(OrderDetailArgs(order)))
            }

            UiIntent.SelectPickUpMethod -> onSelectPickupMethod()
            UiIntent.GoToDirections -> onGoToDirections()
            // After a permission request, the directions flow runs again from the start, so the
            // permission is checked once more before a location is read.
            UiIntent.ManageRequestPermission -> onGoToDirections()
            UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
        }
    }

    private fun sendScreenNameEvent() {
        viewModelScope.launch {
            // Only the first emission is taken. If the flow emits nothing or a Left, the delivery
            // type sent is null.
            val flowEco = getDeliveryState().firstOrNull()
            val eco = flowEco?.getOrNull()
            screenViewEventUseCase(
                ScreenViewAnalyticsParams.Builder()
                    .setContentGroup_2(ECOMMERCE)
                    .setContentGroup2(ORDER)
                    .setContentGroup3(DELIVERY.screenName, MOP.screenName, PROGRESS.screenName)
                    .setDeliveryType(eco?.type?.toAnalyticsDeliveryType())
                    .build()
            )
        }
    }

    private fun onHelp() {
        viewModelScope.launch {
            // If the configuration fails or has no FAQ URL, no navigation happens.
            val url = getEcommerceConfiguration().getOrNull()?.urlFaqs ?: return@launch
            dispatchAction(
                UiAction.NavigateToFaqs(url = url)
            )
        }
    }

    /**
     * Without the location permission, it only asks the view to request it. Otherwise it opens
     * maps from the current position to the order's delivery place.
     */
    private fun onGoToDirections() {
        viewModelScope.launch {
            val location: Point?

            if (permissionsRequester.checkPermissions(Permissions.location)) {
                location = getCurrentLocation()
            } else {
                dispatchAction(UiAction.ShowPermissionRequest)
                return@launch
            }

            // If there is no order or no coordinates, each coordinate falls back through orZero(),
            // so the destination can become 0,0.
            val destination = Point(
                lat = currentOrder?.deliveryPlace?.lat.orZero(),
                lng = currentOrder?.deliveryPlace?.lon.orZero()
            )

            // The current location is nullable, and when it is null no maps action is sent.
            location?.let {
                dispatchAction(
                    UiAction.OpenMapsUrl(
                        currentLocation = it,
                        location = destination,
                    )
                )
            }
        }
    }

    /**
     * Sends ImInRestaurant as soon as an order exists, before the distance check, so the event is
     * recorded even if the user later cancels the alert.
     */
    private suspend fun onSelectPickupMethod() {
        val orderFound = currentOrder ?: return
        sendAtRestaurantEvent(ImInRestaurant, orderFound)

        // Unlike onGoToDirections, this path reads the location without checking the permission
        // first.
        val location = getCurrentLocation()

        val destination = Point(
            lat = currentOrder?.deliveryPlace?.lat.orZero(),
            lng = currentOrder?.deliveryPlace?.lon.orZero()
        )

        // Away from the restaurant the user has to confirm before continuing
        if (destination.nearTo(location)) {
            goToPickupMethodSelection()
        } else {
            val config = InformationAlert.Configuration(
                title = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_title),
                message = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_subtitle),
                confirmConfig = InformationAlert.ConfirmConfiguration(
                    text = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_ok)
                ),
                cancelConfig = InformationAlert.CancelConfiguration.Show(
                    text = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_ko)
                )
            )
            // Only confirming does anything. It sends ImInRestaurant2 and then navigates, and the
            // cancel button just closes the alert.
            dispatchAction(UiAction.ShowConfirmationAlert(
                config = config,
                onConfirm = {
                    sendAtRestaurantEvent(ImInRestaurant2, orderFound)
                    goToPickupMethodSelection()
                }
            ))

        }
    }

    /**
     * Runs in its own coroutine, so callers go on without waiting for the analytics call. The
     * restaurant number comes from the first delivery state and is null if that state is missing
     * or failed.
     */
    fun sendAtRestaurantEvent(event: FirebaseAnalyticsEvents, order: Order) {
        viewModelScope.launch {
            val eco =
                getDeliveryState().firstOrNull()?.getOrNull()

            // The delivery type comes from the order passed in, while the restaurant code comes
            // from the ecommerce state, so the two can describe different sources.
            analyticsManager.sendFirebaseEcommerceEvents(
                event,
                FirebaseAnalyticsData(
                    analyticsDeliveryType = order.type.toDeliveryType().toAnalyticsDeliveryType(),
                    analyticsRestaurantNumber = eco?.pickUpRestaurant?.code
                )
            )
        }
    }

    /**
     * Reads currentOrder again, so when the alert callback runs later it uses whatever order is
     * stored at that moment.
     */
    fun goToPickupMethodSelection() {
        val orderFound = currentOrder ?: return
        val args = PickingMethodsArgs(orderFound.toParcel())
        dispatchAction(UiAction.GoToPickUpMethodSelection(args))
    }

    /**
     * A single-button alert with the cancel option hidden. Its onConfirm keeps the default no-op,
     * so dismissing it only closes it.
     */
    private fun handleErrors() {
        val config = InformationAlert.Configuration(
            message = stringsProvider(R.string.error_generic),
            confirmConfig = InformationAlert.ConfirmConfiguration(
                text = stringsProvider(R.string.action_understood)
            ),
            cancelConfig = InformationAlert.CancelConfiguration.Hide
        )
        dispatchAction(UiAction.ShowConfirmationAlert(config))
    }

    /**
     * One intent is sent per user or lifecycle event and routed by manageIntent. Nothing in this
     * class sends them itself.
     */
    sealed class UiIntent {
        object Load : UiIntent()
        object NavigateToFaq : UiIntent()
        object NavigateToOrderDetail : UiIntent()
        object SelectPickUpMethod : UiIntent()
        object GoToDirections : UiIntent()
        object ManageRequestPermission : UiIntent()
        object SendScreenViewEvent : UiIntent()
    }

    /**
     * The defaults show an enabled button with no name or closing hour until load() fills them in.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val name: String? = null,
        val hourClose: String? = null,
        val enableHereInRestaurantButton: Boolean = true
    )

    /**
     * One-off commands for the view, sent through dispatchAction and not kept in UiState.
     */
    sealed class UiAction {
        object ShowPermissionRequest : UiAction()
        class GoToPickUpMethodSelection(val args: PickingMethodsArgs) : UiAction()
        class OpenMapsUrl(
            val currentLocation: Point,
            val location: Point
        ) : UiAction()

        class NavigateToOrderDetail(val args: OrderDetailArgs) : UiAction()
        data class NavigateToFaqs(val url: String) : UiAction()

        /**
         * onConfirm defaults to doing nothing, which the error alert relies on.
         */
        class ShowConfirmationAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = {}
        ) : UiAction()
    }
}
