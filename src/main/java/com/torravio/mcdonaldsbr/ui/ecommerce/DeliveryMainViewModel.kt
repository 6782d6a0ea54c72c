/*
 * Routes the user into the pickup or delivery flow and keeps a cart summary in the screen state. A
 * LoadData intent prefetches the ecommerce configuration, stops on an expired session, applies any
 * deep-link scheme, then picks a destination from the saved delivery state and starts watching the
 * cart. The change and start intents build a confirmation alert whose confirm callback clears the
 * cache, saves the chosen type and then navigates. Where the delivery address is entered (form or
 * map) depends on the country code in the configuration.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce

import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.toDeliveryType
import com.torravio.domain.middleware.country.CountryCode
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.getDeliveryTypeInCustomScheme
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.getRestaurantCodeInCustomScheme
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.CartInfo
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert.CancelConfiguration.Show
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert.ConfirmConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert.Configuration
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase
import com.torravio.usecases.delivery.cache.ClearCacheUseCase
import com.torravio.usecases.delivery.cart.GetCartUseCase
import com.torravio.usecases.delivery.restaurants.GetAndSaveStateByRestaurantCodeUseCase
import com.torravio.usecases.user.RetrieveUserUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class DeliveryMainViewModel @Inject constructor(
    private val getEcommerceConfig: GetEcommerceConfigurationUseCase,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val setDeliveryType: SetDeliveryTypeUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val clearCache: ClearCacheUseCase,
    private val getUser: RetrieveUserUseCase,
    private val getAndSaveStateByRestaurantCode: GetAndSaveStateByRestaurantCodeUseCase,
    private val getString: StringsProvider,
) : BaseViewModelWithActions<DeliveryMainViewModel.UiState, DeliveryMainViewModel.UiIntent, DeliveryMainViewModel.UiAction>() {

    /**
     * The only state is the cart summary. It starts as Empty until the cart subscription emits.
     */
    data class UiState(val cartInfo: CartInfo = CartInfo.Empty)

    sealed class UiIntent {
        /**
         * The scheme is the raw deep-link string, or null when there is none. When isRestored is
         * true, the default routing from saved state is skipped.
         */
        data class LoadData(val scheme: String?, val isRestored: Boolean) : UiIntent()
        data class ChangeDeliveryType(val deliveryType: DeliveryType) : UiIntent()
        data class ChangePlace(val deliveryType: DeliveryType) : UiIntent()
        data class StartDelivery(val deliveryType: DeliveryType) : UiIntent()
        object ChangeToDeliveryAddress : UiIntent()
        object CheckIfShowCoachMarking : UiIntent()
    }

    sealed class UiAction {
        /**
         * The confirm lambda is handed to the view. Nothing is saved or navigated until the view
         * invokes it.
         */
        data class ShowConfirmationAlert(val config: ConfirmationAlert.Configuration, val confirm: () -> Unit) : UiAction()
        object GoToRestaurantSelection : UiAction()
        object GoToAddressSelectionMap : UiAction()
        object GoToAddressSelectionForm : UiAction()
        object GoToHome : UiAction()
        object GoToIntro : UiAction()
        object GoToMyOrders : UiAction()
        object ShowSessionError : UiAction()
        object ShowCoachMarking : UiAction()
    }

    override val initialViewState: UiState = UiState()

    /**
     * Most handlers launch their own coroutine in viewModelScope, so this returns before their
     * work has finished.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.LoadData -> load(intent.scheme, intent.isRestored)
            is UiIntent.ChangeDeliveryType -> onChangeDeliveryType(intent.deliveryType)
            is UiIntent.StartDelivery -> onStartDelivery(intent.deliveryType)
            is UiIntent.ChangePlace -> onChangePlace(intent.deliveryType)
            UiIntent.ChangeToDeliveryAddress -> changeToDeliveryAddress()
            UiIntent.CheckIfShowCoachMarking -> checkIfShowCoachMarking()
        }
    }

    private fun load(scheme: String?, isRestored: Boolean) = viewModelScope.launch {
        // Get Ecommerce config for pre-fetching
        getEcommerceConfig(true)

        // Check if session expired
        val session = getUser(true)
        // A failed user lookup emits only the session error. No routing happens and the cart
        // subscription is never started.
        if (session is Either.Left) {
            dispatchAction(UiAction.ShowSessionError)
            return@launch
        }

        // Check scheme actions (deep link)
        val action = if (scheme != null) {
            // manageScheme yields an action only for the my-orders link. Its other branches save
            // state as a side effect and return null, so routing falls through to the saved state
            // below.
            val schemeAction = manageScheme(scheme)
            schemeAction
        } else null

        // Check saved delivery state
        val deliveryState = getDeliveryState().firstOrNull()?.orNull()
        // The saved state is read only after the scheme has been handled, so any state the link
        // handling saved is what gets checked. With isRestored true and no link action,
        // finalAction is null and nothing is dispatched.
        val finalAction = if (action != null || isRestored) {
            action
        } else {
            // The branch order matters. A complete saved state (a type plus its restaurant or
            // address) goes Home. A type alone sends the user to finish picking a place. A null
            // state, or one matching neither type, goes to the intro.
            when {
                deliveryState?.pickUpRestaurant != null && deliveryState.type == DeliveryType.PickUp -> UiAction.GoToHome
                deliveryState?.deliveryAddress != null && deliveryState.type == DeliveryType.Delivery -> UiAction.GoToHome
                deliveryState?.type == DeliveryType.PickUp -> UiAction.GoToRestaurantSelection
                deliveryState?.type == DeliveryType.Delivery -> getDeliveryAddressAction()
                else -> UiAction.GoToIntro
            }
        }
        finalAction?.let { dispatchAction(it) }

        subscribeToCartChanges()
    }

    private suspend fun manageScheme(scheme: String): UiAction? {
        // Check restaurant code to redirect
        val restaurantCode = getRestaurantCodeInCustomScheme(scheme)
        return when {
            // The exact my-orders URL is checked before the restaurant code, so it wins even if a
            // code could be parsed from it.
            scheme == "arcosmobileapp://myorders" -> UiAction.GoToMyOrders
            // A blank code means the link carried no restaurant. A present code saves a pickup
            // state for that restaurant.
            restaurantCode.isNotBlank() -> {
                getAndSaveStateByRestaurantCode(DeliveryType.PickUp, restaurantCode)
                null
            }
            else -> {
                // Check delivery type to redirect
                val deliveryStringType = getDeliveryTypeInCustomScheme(scheme)
                val deliveryType = deliveryStringType.toDeliveryType()
                // A type string that toDeliveryType cannot map gives null, and the saved type is
                // left unchanged.
                if (deliveryType != null) {
                    setDeliveryType.invoke(deliveryType)
                }
                null
            }
        }
    }

    /**
     * Each value is chosen per delivery type. This alert sets a cancel option through Show, which
     * the two change alerts below do not pass.
     */
    private fun onStartDelivery(deliveryType: DeliveryType) {
        val title = when (deliveryType) {
            DeliveryType.PickUp -> getString(R.string.alert_restaurant_favorite_title)
            DeliveryType.Delivery -> getString(R.string.alert_set_address_title)
        }
        val questionText = when (deliveryType) {
            DeliveryType.PickUp -> getString(R.string.alert_restaurant_favorite_description)
            DeliveryType.Delivery -> getString(R.string.alert_set_address_subtitle)
        }
        val icon = when (deliveryType) {
            DeliveryType.PickUp -> R.drawable.ic_alert_confirmation_local
            DeliveryType.Delivery -> R.drawable.ic_alert_confirmation_bag
        }
        val yesText = when (deliveryType) {
            DeliveryType.PickUp -> getString(R.string.alert_restaurant_favorite_ok)
            DeliveryType.Delivery -> getString(R.string.alert_set_address_ok)
        }
        val noText = when (deliveryType) {
            DeliveryType.PickUp -> getString(R.string.alert_restaurant_favorite_ko)
            DeliveryType.Delivery -> getString(R.string.alert_set_address_ko)
        }
        val config = Configuration(
            title = title,
            message = questionText,
            image = icon,
            confirmConfig = ConfirmConfiguration(
                text = yesText
            ),
            cancelConfig = Show(
                text = noText
            )
        )

        dispatchConfirmationAction(config, deliveryType)
    }

    /**
     * The same texts and image are used for both delivery types; only the destination differs, as
     * decided in dispatchConfirmationAction.
     */
    private fun onChangeDeliveryType(deliveryType: DeliveryType) {
        val config = Configuration(
            title = getString(R.string.alert_change_delivery_method_title),
            message = getString(R.string.alert_change_delivery_method_subtitle),
            image = R.drawable.ic_alert_confirmation_change_direction,
            confirmConfig = ConfirmConfiguration(
                text = getString(R.string.alert_change_delivery_method_ok)
            )
        )

        dispatchConfirmationAction(config, deliveryType)
    }

    /**
     * Only the title depends on the type. The message is shared by both, and no image is set.
     */
    private fun onChangePlace(deliveryType: DeliveryType) {
        val title = when (deliveryType) {
            DeliveryType.PickUp -> getString(R.string.alert_change_text_restaurant_title)
            DeliveryType.Delivery -> getString(R.string.alert_change_text_direction_title)
        }
        val questionText = getString(R.string.alert_change_text_direction_subtitle)
        val config = Configuration(
            title = title,
            message = questionText,
            confirmConfig = ConfirmConfiguration(
                text = getString(R.string.alert_change_delivery_method_ok)
            )
        )

        dispatchConfirmationAction(config, deliveryType)
    }

    /**
     * The destination is resolved when the alert is shown, not when it is confirmed. For delivery,
     * the country config is therefore read before the user answers.
     */
    private fun dispatchConfirmationAction(config: Configuration, deliveryType: DeliveryType) =
        viewModelScope.launch {
            val action = when (deliveryType) {
                DeliveryType.PickUp -> UiAction.GoToRestaurantSelection
                DeliveryType.Delivery -> getDeliveryAddressAction()
            }

            dispatchAction(UiAction.ShowConfirmationAlert(config) {
                saveTypeAndDispatchAction(deliveryType, action)
            })
        }

    /**
     * The cache is cleared before the new type is saved, and navigation happens only after both
     * calls return.
     */
    private fun saveTypeAndDispatchAction(deliveryType: DeliveryType, action: UiAction) = viewModelScope.launch {
        clearCache()
        setDeliveryType(deliveryType)
        dispatchAction(action)
    }

    private fun subscribeToCartChanges() = viewModelScope.launch {
        getCartUseCase().collect { cart ->
            val cartInfo = cart?.run {
                // The quantities of all items are summed. For example, items with quantities 2 and
                // 3 give a count of 5. An empty item list gives Filled with 0, while a null cart
                // gives Empty.
                val quantity = items.fold(0) { sum, item -> sum + item.quantity }
                CartInfo.Filled(quantity, type)
            } ?: CartInfo.Empty
            // The state is updated on every cart emission for as long as viewModelScope is active.
            setState { copy(cartInfo = cartInfo) }
        }
    }

    private fun changeToDeliveryAddress() = viewModelScope.launch {
        val action = getDeliveryAddressAction()
        dispatchAction(action)
    }

    /**
     * If the configuration lookup fails, the country code is null, which does not equal Colombia's
     * code, so the map screen is chosen.
     */
    private suspend fun getDeliveryAddressAction(): UiAction {
        val countryCode = getEcommerceConfig().orNull()?.code
        return if (countryCode == CountryCode.COLOMBIA.code) {
            UiAction.GoToAddressSelectionForm
        } else {
            UiAction.GoToAddressSelectionMap
        }
    }

    private fun checkIfShowCoachMarking() = viewModelScope.launch {
        val config = getEcommerceConfig().orNull()
        // A failed config lookup or an inactive delivery flag emits nothing, so the coach marking
        // is shown only when the flag is explicitly true.
        if (config?.isDeliveryActive == true) {
            dispatchAction(UiAction.ShowCoachMarking)
        }
    }
}
