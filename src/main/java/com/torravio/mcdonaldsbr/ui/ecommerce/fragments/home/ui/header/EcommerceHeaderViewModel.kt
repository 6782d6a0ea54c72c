/*
 * Drives the e-commerce home header by turning UI intents into header state and one-off view
 * actions. Load reads the e-commerce configuration once into a field, replays any saved margin,
 * and then collects the delivery state stream. Each emission rebuilds the delivery-type toggle,
 * the area indicator and the pickup schedule info. Changing the delivery type or the place first
 * reads the cart: an empty cart moves straight to selection, while a non-empty one is passed back
 * to the view as an action. SaveRelatedViewTopMargin must arrive before Load for its margin to be
 * replayed.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header

import androidx.lifecycle.viewModelScope
import com.torravio.data.analytics.AnalyticsManager
import com.torravio.domain.analitycs.FirebaseAnalyticsData
import com.torravio.domain.analitycs.FirebaseAnalyticsEvents
import com.torravio.domain.data_extensions.orElse
import com.torravio.domain.data_extensions.orFalse
import com.torravio.domain.data_extensions.orZero
import com.torravio.domain.data_extensions.toDeliveryMethod
import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.delivery.getAreaTime
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase
import com.torravio.usecases.crashlytics.SendCrashlyticsTraceUseCase
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase
import com.torravio.usecases.delivery.cache.ClearCatalogCacheUseCase
import com.torravio.usecases.delivery.cart.GetCartUseCase
import com.torravio.usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull

class EcommerceHeaderViewModel @Inject constructor(
    private val getUser: RetrieveUserUseCase,
    private val setDeliveryType: SetDeliveryTypeUseCase,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val getCart: GetCartUseCase,
    private val sendCrashlyticsTrace: SendCrashlyticsTraceUseCase,
    private val clearCatalog: ClearCatalogCacheUseCase,
    private val preferences: PreferencesHandler,
    private val analyticsManager: AnalyticsManager,
    private val stringsProvider: StringsProvider
) : BaseViewModelWithActions<EcommerceHeaderViewModel.UiState, EcommerceHeaderViewModel.UiIntent, EcommerceHeaderViewModel.UiAction>() {

    /**
     * Set by load before the delivery stream is collected. While null, area time becomes 0.0,
     * ordering from a closed restaurant counts as not allowed, and the toggle is hidden.
     */
    private var config: EcommerceConfiguration? = null
    /**
     * Only dispatched inside load, so a margin saved after Load is stored but not sent to the
     * view.
     */
    private var relatedViewMarginTop: Int? = null

    override val initialViewState = UiState()

    /**
     * The collect call suspends for as long as the stream lives, so every Load intent starts one
     * more long-lived collector.
     */
    private fun load() {
        viewModelScope.launch {
            config = getEcommerceConfiguration().orNull()
            relatedViewMarginTop?.let { dispatchAction(UiAction.SetRelatedViewMarginTop(it)) }

            // Failed results are dropped by mapNotNull, so an error emission leaves the header as
            // it was.
            getDeliveryState()
                .mapNotNull { it.orNull() }
                .filterNotNull()
                .collect {
                    // The state is written before the setup calls because each of them reads
                    // deliveryState back through getState.
                    setState { copy(deliveryState = it) }
                    setupDeliveryTypeToggle()
                    setupAreaIndicator()
                    setupPickupInfo()
                }
        }
    }

    private fun setupAreaIndicator() {
        // A missing pickup restaurant gives an empty indicator list.
        val areaIndicator = getState().value.deliveryState.pickUpRestaurant?.toAreaIndicator().orEmpty()
        setState { copy(areaIndicator = areaIndicator) }
    }

    private suspend fun setupPickupInfo() {
        with(getState().value.deliveryState) {
            val scheduleInfo = pickUpRestaurant?.toScheduleInfo(stringsProvider, sendCrashlyticsTrace).orEmpty()
            // For delivery, or when there is no schedule, only a forced height recalculation is
            // sent and scheduleInfo and infoStatus keep their current values.
            if (type != DeliveryType.PickUp || scheduleInfo.isEmpty()) {
                dispatchAction(UiAction.CalculateHeightScheduleInfo(force = true))
                return
            }

            // The area time comes from a fresh read of the delivery stream, not from the state set
            // just before.
            val infoStatus = pickUpRestaurant?.getInfoStatus(getAreaTime(config), config?.allowOrderRestaurantClosed.orFalse(), stringsProvider)
            setState { copy(scheduleInfo = scheduleInfo, infoStatus = infoStatus) }
            dispatchAction(UiAction.CalculateHeightScheduleInfo())
        }
    }

    /**
     * Takes the first emission of the delivery state. If that fails or has no type, PickUp is
     * used. With a null config the result is 0.0 through orZero.
     */
    private suspend fun getAreaTime(config: EcommerceConfiguration?): Double {
        val currentType = getDeliveryState().first().orNull()

        return config
            ?.getAreaTime(currentType?.type.orElse { DeliveryType.PickUp })
            .orZero()
    }

    private suspend fun setupDeliveryTypeToggle() {
        // Runs in its own coroutine, so the collector goes on to the area indicator without
        // waiting for the country configuration.
        viewModelScope.launch {
            val toggleSetup = getDeliveryTypeToggleUi()
            setState { copy(deliveryTypeToggleSetup = toggleSetup) }
            // The toggle is hidden when config is null or isDeliveryActived is false or null.
            if (!config?.isDeliveryActived.orFalse())
                dispatchAction(UiAction.HideToogle)
        }
    }

    private suspend fun getDeliveryTypeToggleUi(): DeliveryTypeToggleUi =
        getCountryConfiguration().orNull().toDeliveryTypeToggleUi()

    private fun onChangeDeliveryType(type: DeliveryType) {
        viewModelScope.launch {
            val user = getUser().orNull()
            // The analytics event is sent before the cart check. Delivery maps to ToogleDlv and
            // PickUp to ToogleMop. If the user cannot be read, mcId and country are null.
            analyticsManager.sendFirebaseEcommerceEvents(
                event = when (type) {
                    DeliveryType.Delivery -> FirebaseAnalyticsEvents.ToogleDlv
                    DeliveryType.PickUp -> FirebaseAnalyticsEvents.ToogleMop
                },
                firebaseAnalyticsData = FirebaseAnalyticsData(
                    mcId = user?.mcId,
                    country = user?.country,
                    fulfillment = type.toDeliveryMethod()
                )
            )

            // A missing cart or a stream that completes without emitting gives an empty list and
            // counts as an empty cart.
            val cart = getCart().firstOrNull()?.items.orEmpty()
            val isEmpty = cart.isEmpty()
            // The distance toast flag is set in both branches below.
            preferences.setMustShowDistanceToast(true)
            // Only with an empty cart is the new type stored and the catalog cache cleared before
            // navigating. Otherwise the type is not stored here and the view gets a
            // ChangeDeliveryType action.
            if (isEmpty) {
                setDeliveryType(type)
                clearCatalog()
                dispatchAction(UiAction.GoToSelection(type))
            } else {
                dispatchAction(UiAction.ChangeDeliveryType(type))
            }
        }
    }

    private fun onChangeRestaurantOrAddress() {
        // Nothing happens until a delivery state with a known type has been collected.
        val deliveryType = getState().value.deliveryState.type ?: return

        viewModelScope.launch {
            val cart = getCart().firstOrNull()?.items.orEmpty()
            val isEmpty = cart.isEmpty()
            if (isEmpty) {
                dispatchAction(UiAction.GoToSelection(deliveryType))
            } else {
                dispatchAction(UiAction.ChangePlace(deliveryType))
            }
        }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            // OnQrScanner is accepted but does nothing.
            UiIntent.Load -> load()
            is UiIntent.ChangeDeliveryType -> onChangeDeliveryType(intent.type)
            is UiIntent.ChangeRestaurantOrAddress -> onChangeRestaurantOrAddress()
            is UiIntent.OnQrScanner -> Unit
            is UiIntent.SaveRelatedViewTopMargin -> relatedViewMarginTop = intent.marginTop
        }
    }

    data class UiState(
        val isLoading: Boolean = false,
        val deliveryState: DeliveryState = DeliveryState(),
        val deliveryTypeToggleSetup: DeliveryTypeToggleUi = DeliveryTypeToggleUi(),
        val scheduleInfo: List<HeaderItem> = emptyList(),
        val infoStatus: String? = null,
        val areaIndicator: List<AreaIndicator> = emptyList()
    )

    sealed class UiIntent {
        object Load : UiIntent()
        object ChangeRestaurantOrAddress : UiIntent()
        object OnQrScanner : UiIntent()
        data class ChangeDeliveryType(val type: DeliveryType) : UiIntent()
        data class SaveRelatedViewTopMargin(val marginTop: Int) : UiIntent()
    }

    sealed class UiAction {
        /**
         * force is true when the schedule section is not shown, that is for delivery or an empty
         * schedule.
         */
        data class CalculateHeightScheduleInfo(val force: Boolean = false) : UiAction()
        object HideToogle : UiAction()
        data class ChangeDeliveryType(val type: DeliveryType) : UiAction()
        data class GoToSelection(val type: DeliveryType) : UiAction()
        data class ChangePlace(val type: DeliveryType) : UiAction()
        data class SetRelatedViewMarginTop(val marginTop: Int) : UiAction()
    }

}
