/*
 * Holds the main header's state and turns its intents into state changes, analytics events and
 * one-off UiActions for MainHeaderFragment. Load fetches the ecommerce, loyalty and country
 * configuration and the user, then starts the ecommerce state and cart amount collectors, which
 * write through updateState. A change of delivery type or place follows one path: analytics, then
 * a confirmation when the cart has items, then clearing and a GoToSelection action. A type change
 * also clears caches through a ClearCache action and saves the new type first. The walkthrough
 * goes from the address step to the bag step and then hands over to the bottom bar.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.commons.getAddressHeaderDisplay
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.home_ui.ui.compose.header.MainHeaderAddressUi
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.mappers.analytics.getFacebookEcommerceHomeParams
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.HeaderToastType
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsCustomErrorType
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsWalkthroughStep
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsWalkthroughType
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsWarningType
import com.norvevex.mcdonalds.analytics_domain.funnel.toAnalyticsWalkthroughStepString
import com.norvevex.mcdonalds.analytics_domain.funnel.toAnalyticsWalkthroughTypeString
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.CountryConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DeliveryTypeName
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toDeliveryTypeName
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.links.containsDeeplinkThatShouldBeExecutedBeforeModal
import com.norvevex.mcdonalds.core_domain.walkthrough.WalkThroughSteps
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.utils.awaitAllJobs
import com.norvevex.mcdonalds.core_usecases.GetDeeplinkFlowUseCase
import com.norvevex.mcdonalds.home_usecases.header.GetCartItemsAmountCacheUseCase
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory
import com.norvevex.mcdonalds.loyalty_usecases.configuration.CheckRestaurantIsLoyaltyUseCase
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase
import com.norvevex.mcdonalds.restaurants_domain.restaurant_modal.RestaurantSelectionModalData
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.toParcelizeRestaurant
import com.norvevex.mcdonalds.restaurants_usecases.EmitRestaurantDialogShowing
import com.norvevex.mcdonalds.restaurants_usecases.GetRestaurantDialogShowingUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import com.norvevex.mcdonalds.user_domain.ecommerce.toDeliveryType
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The icon and label follow the delivery type, and the texts come from getAddressHeaderDisplay.
 * For example, a blank subtitle with a null title gives an empty description, and a pick-up state
 * gets the pick-up pin and the pick-up label.
 */
fun EcommerceState.toMainHeaderUi(isLoyaltyRestaurant: Boolean): MainHeaderAddressUi {
    val iconId = when (type) {
        DeliveryType.PickUp -> R.drawable.location_pin_pick_up
        DeliveryType.Delivery -> R.drawable.ic_delivery_header
        else -> 0
    }
    val typeDescriptionId = when (type) {
        DeliveryType.PickUp -> R.string.ecommerce_header_text_pickup
        DeliveryType.Delivery -> R.string.ecommerce_header_text_delivery
    }
    val addressHeaderDisplay = getAddressHeaderDisplay()
    // Falls back to the title when the subtitle is missing or blank
    val descriptionText = (addressHeaderDisplay.subtitle.takeIf { it?.isNotBlank().orFalse() })
        .orElse { addressHeaderDisplay.title ?: "" }

    val aliasText = addressHeaderDisplay.alias

    return MainHeaderAddressUi(
        descriptionText,
        aliasText,
        isLoyaltyRestaurant,
        iconId,
        typeDescriptionId
    )
}

class MainHeaderViewModel @Inject constructor(
    internal val setDeliveryType: SetDeliveryTypeUseCase,
    internal val getEcommerceState: GetEcommerceStateUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val getUser: RetrieveUserUseCase,
    private val getCart: GetCartUseCase,
    internal val clearCart: ClearCartUseCase,
    private val preferences: PreferencesHandler,
    private val analyticsManager: AnalyticsManager,
    private val checkRestaurantIsLoyaltyUseCase: CheckRestaurantIsLoyaltyUseCase,
    private val getSelectedRestaurantUseCase: GetSelectedRestaurantUseCase,
    private val emitDialogShowing: EmitRestaurantDialogShowing,
    private val retrieveCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getRestaurantDialogShowingUseCase: GetRestaurantDialogShowingUseCase,
    private val getDeeplinkUseCase: GetDeeplinkFlowUseCase,
    internal val getCartAmountItems: GetCartItemsAmountCacheUseCase,
    private val checkIfHasSelectedRestaurant: CheckIfHasSelectedRestaurantUseCase,
    private val loyaltyTextFactory: LoyaltyTextFactory,
    private val getLoyaltyConfiguration: GetLoyaltyConfigurationUseCase,
) : BaseViewModelWithActions<MainHeaderViewContract.UiState, MainHeaderViewContract.UiIntent, MainHeaderViewContract.UiAction>() {

    override val initialViewState = MainHeaderViewContract.UiState()
    /**
     * These four fields are null until load has finished. They stay null when their use case
     * fails, because each result is read with getOrNull.
     */
    internal var config: EcommerceConfiguration? = null
    private var countryConfiguration: CountryConfiguration? = null
    private var loyaltyConfig: LoyaltyConfiguration? = null
    private var user: User? = null

    private suspend fun load() {
        // Without a session country there is nothing to load yet.
        if (preferences.getSessionCountry().isNullOrBlank()) return

        // Each lambda writes only its own field. The collectors below are launched only after
        // awaitAllJobs returns, so they start once these fields have been filled.
        awaitAllJobs(
            arrayOf<suspend () -> Unit>({
                config = getEcommerceConfiguration().getOrNull()
            },
            {
                loyaltyConfig = getLoyaltyConfiguration().getOrNull()
            },
            {
                countryConfiguration = retrieveCountryConfiguration().getOrNull()?.countryConfiguration
            },
            {
                user = getUser().getOrNull()
            }),
        )

        // These two collectors run for the lifetime of viewModelScope. Sending Load more than once
        // starts duplicate collectors that write the same fields.
        // A failed ecommerce state result is skipped, so the UI keeps the last good state
        // rather than being reset.
        viewModelScope.launch { loadEcommerceState(this@MainHeaderViewModel) }
        // LoadCartAmountAction(this) is passed as the launch block itself.
        viewModelScope.launch(block = LoadCartAmountAction(this))
    }

    /** For the state collectors beside this class (EcommerceStateCollector, LoadCartAmountAction). */
    internal fun updateState(newState: MainHeaderViewContract.UiState.() -> MainHeaderViewContract.UiState) = setState(newState)

    /**
     * Only the first emitted ecommerce state is read. The alert shows when the pick-up restaurant
     * is missing or not marked loyalty: a null pickUpRestaurant gives orFalse false, which is
     * negated to true. The text uses the name from the loyalty remote configuration, or an empty
     * name when loyaltyConfig did not load.
     */
    internal suspend fun showRestaurantIsNotLoyaltyAlert() {
        getEcommerceState().firstOrNull()?.getOrNull()?.let { ecommerceState ->
            if (ecommerceState.pickUpRestaurant?.loyalty.orFalse().not()) {
                val restaurantName = loyaltyConfig?.loyaltyRemoteConfiguration?.name.orEmpty()
                val alertText = loyaltyTextFactory.getToastAlertMessage(restaurantName)
                dispatchAction(MainHeaderViewContract.UiAction.ShowRestaurantIsNotLoyaltyAlert(alertText))
            }
        }
    }

    private suspend fun onChangeDeliveryType(
        type: DeliveryType,
        mustShowLoyaltyRestaurant: Boolean = false,
    ) {
        // A loyalty-forced switch from the tooltip button skips the toggle event. The two events
        // below are always sent.
        if (mustShowLoyaltyRestaurant.not()) {
            val deliveryTypeEvent =
                when (type) {
                    DeliveryType.PickUp -> FirebaseAnalyticsEvents.ToogleMop
                    DeliveryType.Delivery -> FirebaseAnalyticsEvents.ToogleDlv
                }
            analyticsManager.sendFirebaseEcommerceEvents(
                deliveryTypeEvent,
                FirebaseAnalyticsData(needsOrderState = type.toAnalyticsDeliveryType())
            )
        }
        analyticsManager.trackFAEvent(
            FacebookDataEvents(FacebookSDKEvent.EVENT_NAME_SEARCHED),
            valueToSum = null,
            getFacebookEcommerceHomeParams(type)
        )
        val facebookDeliveryTypeEvent =
            when (type) {
                DeliveryType.PickUp -> FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_LIST_MOP
                DeliveryType.Delivery -> FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_LIST_DELIVERY
            }
        analyticsManager.trackFAEvent(FacebookDataEvents(facebookDeliveryTypeEvent))
        // Only the first cart emission is checked, and a null cart counts as empty. With items the
        // user must confirm, and cancelling neither clears anything nor saves the type.
        if (getCart().firstOrNull()?.items.orEmpty().isNotEmpty()) {
            dispatchAction(
                MainHeaderViewContract.UiAction.ShowConfirmationAlert(
                    { clearCacheAndNavigate(type, mustShowLoyaltyRestaurant) },
                    { setState { copy() } }
                )
            )
        } else {
            clearCacheAndNavigate(type, mustShowLoyaltyRestaurant)
        }
    }

    /**
     * Nothing is cleared here directly: the work runs only when the ClearCache callback is
     * invoked. Inside it, the cart is cleared, then the type is saved, then the selection is
     * opened.
     */
    internal fun clearCacheAndNavigate(
        type: DeliveryType,
        mustShowLoyaltyRestaurant: Boolean,
    ) {
        dispatchAction(
            MainHeaderViewContract.UiAction.ClearCache {
                viewModelScope.launch {
                    clearCart()
                    setDeliveryType(type)
                    goToSelection(type, mustShowLoyaltyRestaurant)
                }
            }
        )
    }

    /**
     * Uses the type already in UiState, so the selection reopens for the same delivery type and
     * the type is never saved on this path. With items in the cart, the user is asked first and
     * the cart is cleared on confirm.
     */
    private suspend fun onChangeRestaurantOrAddress() = state.value.ecommerceState.type.let {
        sendChangeRestaurantAnalytics()
        if (getCart().firstOrNull()?.items.orEmpty().isNotEmpty()) {
            onChangePlace(it)
        } else {
            goToSelection(it)
        }
    }

    private fun onChangePlace(type: DeliveryType) = dispatchAction(
        MainHeaderViewContract.UiAction.ShowChangePlaceAlert(
            type,
            {
                viewModelScope.launch {
                    clearCart()
                    goToSelection(type)
                }
            }
        )
    )

    /**
     * For example, a PickUp request with no selected restaurant becomes GoToSelection(null,
     * false).
     */
    internal suspend fun goToSelection(
        type: DeliveryType,
        mustShowLoyaltyRestaurant: Boolean = false,
    ) {
        // Without a selected restaurant no delivery type is preselected
        dispatchAction(
            MainHeaderViewContract.UiAction.GoToSelection(
                type.takeIf { checkIfHasSelectedRestaurant() },
                mustShowLoyaltyRestaurant
            )
        )
    }

    /**
     * Intents not listed end without any change, and so does Load without a session country.
     */
    override suspend fun manageIntent(intent: MainHeaderViewContract.UiIntent) {
        when (intent) {
            is MainHeaderViewContract.UiIntent.Load -> load()
            is MainHeaderViewContract.UiIntent.ChangeDeliveryType -> onChangeDeliveryType(intent.type, intent.mustShowLoyaltyRestaurant)
            is MainHeaderViewContract.UiIntent.ChangeRestaurantOrAddress -> onChangeRestaurantOrAddress()
            is MainHeaderViewContract.UiIntent.RestaurantAddressDialogDismissed -> checkRestaurantIsLoyalty()
            is MainHeaderViewContract.UiIntent.OnClickAddress -> getRestaurantParcel()
            is MainHeaderViewContract.UiIntent.OnCartClicked -> goToCart()
            is MainHeaderViewContract.UiIntent.CheckToast -> checkToast(intent.toastType)
            MainHeaderViewContract.UiIntent.CheckIfShowModal -> checkIfShowModal()
            MainHeaderViewContract.UiIntent.EmitDialogIsNotShowing -> emitDialogShowing.invoke(RestaurantSelectionModalData(false))
            MainHeaderViewContract.UiIntent.OnNextClickWalkThrough -> onNextClickWalkThrough()
            MainHeaderViewContract.UiIntent.ShowWalkThrough -> showWalkThrough()
            is MainHeaderViewContract.UiIntent.OnSkipWalkThrough -> onSkipWalkThrough(intent.walkThroughSteps)
            else -> {}
        }
    }

    /**
     * The walkthrough is hidden first. Then the skipped step is reported, with null fields when
     * the step is null, and CheckHeaderToast lets the header show a pending toast.
     */
    private fun onSkipWalkThrough(walkThroughSteps: WalkThroughSteps?) {
        setState { copy(walkThroughSteps = null) }
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.WalkThroughClose,
            FirebaseAnalyticsData(
                walkThroughStep = walkThroughSteps?.toAnalyticsWalkthroughStepString() ,
                walkThroughType = walkThroughSteps?.toAnalyticsWalkthroughTypeString(),
            )
        )
        dispatchAction(MainHeaderViewContract.UiAction.CheckHeaderToast)
    }

    /**
     * From SHOW_ADDRESS_STEP it records the cart step and moves to SHOW_BAG_STEP. From any other
     * value, including SHOW_BAG_STEP or null, it clears the step and hands over to the bottom bar.
     */
    private fun onNextClickWalkThrough() {
        if (state.value.walkThroughSteps == WalkThroughSteps.SHOW_ADDRESS_STEP) {
            sendWalkThroughAnalytics(AnalyticsWalkthroughStep.CART.step)
            setState { copy(walkThroughSteps = WalkThroughSteps.SHOW_BAG_STEP) }
        } else {
            setState { copy(walkThroughSteps = null) }
            dispatchAction(MainHeaderViewContract.UiAction.ShowBottomBarWalkThrough)
        }
    }

    /**
     * Starts at the address step. deliveryTypeName is null when the country configuration has not
     * loaded.
     */
    private fun showWalkThrough() {
        val deliveryName: DeliveryTypeName? = countryConfiguration?.toDeliveryTypeName()
        sendWalkThroughAnalytics(AnalyticsWalkthroughStep.ADDRESS.step)
        setState { copy(walkThroughSteps = WalkThroughSteps.SHOW_ADDRESS_STEP, deliveryTypeName = deliveryName) }
    }

    private fun sendWalkThroughAnalytics(walkThroughSteps: String) {
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.WalkThrough,
            FirebaseAnalyticsData(
                walkThroughType = AnalyticsWalkthroughType.ECOMMERCE.type,
                walkThroughStep = walkThroughSteps
            )
        )
    }

    /**
     * The modal opens only when the first dialog emission asks for it and no pending deep link
     * must run first; missing values count as false. The type comes from the modal area, else from
     * the current ecommerce type through orDefault. Unlike goToSelection, the type is kept even
     * when no restaurant is selected.
     */
    private suspend fun checkIfShowModal() {
        val firstSelection = getRestaurantDialogShowingUseCase().firstOrNull()
        val ecommerceState = getEcommerceState().firstOrNull()?.getOrNull()
        val isDeeplinkThatShouldBeExecutedBeforeTheModal =
            getDeeplinkUseCase().firstOrNull()
                ?.containsDeeplinkThatShouldBeExecutedBeforeModal()

        if (firstSelection?.showingRestaurantDialog.orFalse() && isDeeplinkThatShouldBeExecutedBeforeTheModal.orFalse().not()) {
            dispatchAction(MainHeaderViewContract.UiAction.GoToSelection(firstSelection?.area?.toDeliveryType() ?: ecommerceState?.type.orDefault(), false))
        }
    }

    /**
     * Each toast type sends its own analytics event, but the toast action is dispatched for every
     * type.
     */
    private fun checkToast(toastType: HeaderToastType) {
        when (toastType) {
            HeaderToastType.TOAST_CLOSED -> analyticsManager.sendClosedRestaurantEvent(FirebaseAnalyticsData())
            HeaderToastType.TOAST_DISTANCE -> {
                analyticsManager.sendFirebaseEcommerceEvents(
                    FirebaseAnalyticsEvents.TooFar,
                    FirebaseAnalyticsData(
                        customErrorType = AnalyticsCustomErrorType.FarRestaurant.description
                    )
                )
            }

            HeaderToastType.TOAST_NO_RIDERS -> {
                analyticsManager.sendFirebaseEcommerceEvents(
                    FirebaseAnalyticsEvents.RidersNotAvailable,
                    FirebaseAnalyticsData(
                        customErrorType = AnalyticsWarningType.RidersNotAvailable.description
                    )
                )
            }

            else -> {}
        }
        dispatchAction(MainHeaderViewContract.UiAction.ShowToastAlert(toastType))
    }

    private fun goToCart() {
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.GoCart, FirebaseAnalyticsData())
        dispatchAction(MainHeaderViewContract.UiAction.GoToCart)
    }

    /**
     * A failed lookup dispatches nothing. The parcel's distance is replaced by the pick-up
     * restaurant's distance from UiState, or 0 when that is missing.
     */
    private suspend fun getRestaurantParcel() {
        getSelectedRestaurantUseCase().getOrNull()?.let {
            dispatchAction(
                MainHeaderViewContract.UiAction.NavigateToRestaurantDetail(
                    state.value.ecommerceState.type,
                    it.toParcelizeRestaurant().copy(
                        distance = state.value.ecommerceState.pickUpRestaurant?.distance.orZero()
                    )
                )
            )
        }
    }

    /**
     * Only a false result shows the alert, and a null result is skipped. The alert runs in its own
     * coroutine, so this intent does not wait for it.
     */
    private suspend fun checkRestaurantIsLoyalty() {
        checkRestaurantIsLoyaltyUseCase().first()?.let {
            it.doIfFalse { viewModelScope.launch { showRestaurantIsNotLoyaltyAlert() } }
        }
    }

    /**
     * This is sent on every change of restaurant or address, before the cart is checked.
     */
    private fun sendChangeRestaurantAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.ChangeDeliveryOptions, FirebaseAnalyticsData())
    }
}
