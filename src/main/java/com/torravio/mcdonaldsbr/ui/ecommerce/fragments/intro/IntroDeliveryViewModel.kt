/*
 * Drives the screen where the user chooses between pick-up and delivery before ordering. Load
 * reads the country and ecommerce configuration and the stored ecommerce state into the UI state;
 * each selection updates the chosen type and its title; starting reads the chosen type from the
 * state, sends an analytics screen event, updates two preference flags and hands the type to the
 * view as an action.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryViewContract.UiState
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * The delivery graph's start: the user picks pick-up or delivery (delivery only when the ecommerce
 * configuration has it on) and starts; starting marks the intro as seen.
 */
class IntroDeliveryViewModel @Inject constructor(
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val stringsProvider: StringsProvider,
    private val deliveryPreferencesHandler: DeliveryPreferencesHandler,
    private val restaurantPreferencesHandler: RestaurantPreferencesHandler,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Holds the defaults shown until Load has filled the toggle, the delivery flag, the selected
     * type and the title.
     */
    override val initialViewState = UiState()

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Load -> load()
            // Back is turned into navigation to home.
            UiIntent.OnBackPressed -> dispatchAction(UiAction.NavigateToHome)
            is UiIntent.SelectDeliveryType -> selectType(intent.type)
            UiIntent.StartDelivery -> startDelivery()
        }
    }

    private suspend fun load() {
        // getOrNull turns a failed lookup into null before it is mapped to the toggle.
        val toggleSetup = getCountryConfiguration().getOrNull().toDeliveryTypeToggleUi()
        // Comparing with true makes a failed lookup or a missing flag count as delivery off.
        val isDeliveryActive = getEcommerceConfiguration().getOrNull()?.isDeliveryActive == true
        // The stored type is kept only while delivery is on; otherwise pick-up is shown.
        val storedType = getDeliveryState().firstOrNull()?.getOrNull()?.type
        // Example: delivery on and Delivery stored gives Delivery; delivery on with no stored
        // state, or a flow that ends without emitting, gives PickUp; delivery off gives PickUp
        // whatever is stored.
        val type = if (isDeliveryActive) storedType ?: DeliveryType.PickUp else DeliveryType.PickUp
        // Title and selection are set in one state update, so the title always matches the type
        // shown.
        setState {
            copy(
                deliveryTypeToggleSetup = toggleSetup,
                isDeliveryActive = isDeliveryActive,
                selectedType = type,
                title = titleOf(type)
            )
        }
    }

    private fun selectType(type: DeliveryType) {
        // Updates the type and its title together, as load does.
        setState { copy(selectedType = type, title = titleOf(type)) }
    }

    private suspend fun startDelivery() {
        // The type comes from the current state, so it is the last one set by load or selectType.
        val type = state.value.selectedType
        analyticsManager.setGAScreenEvent(
            EcommerceTagAnalytics.NAV_ECO_START_ORDER, fillNavEcoScreenEvent(getUser, getDeliveryState)
        )
        // The intro flag is cleared before the action is dispatched.
        deliveryPreferencesHandler.showIntroDelivery = false
        // A new order starts with the distance check for the restaurant selection back on.
        restaurantPreferencesHandler.setCheckDistanceForShowRestaurantSelection(true)
        dispatchAction(UiAction.StartDelivery(type))
    }

    /**
     * Maps each type to its onboarding title string; as an expression the when must cover every
     * DeliveryType, so another type would need a branch here.
     */
    private fun titleOf(type: DeliveryType): String = stringsProvider(
        when (type) {
            DeliveryType.PickUp -> R.string.ecommerce_onboarding_title_pickup
            DeliveryType.Delivery -> R.string.ecommerce_onboarding_title_delivery
        }
    )
}
