/*
 * Drives the delivery entry screen and its navigation. Loading refreshes the e-commerce
 * configuration and, when a scheme is given, stores a pick-up restaurant taken from it. It then
 * reads the saved delivery state once to choose the first screen and starts mirroring cart changes
 * into UiState. Start, change-type and change-place intents each become a confirmation alert.
 * Confirming that alert clears the cache, saves the chosen type and opens restaurant or address
 * selection.
 */
package com.torravio.mcdonaldsbr.ui.delivery

import androidx.lifecycle.viewModelScope
import com.torravio.domain.delivery.CartItem
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.getRestaurantCodeInCustomScheme
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.delivery.custom_views.CartInfo
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.ConfirmationAlert
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase
import com.torravio.usecases.delivery.cache.ClearCacheUseCase
import com.torravio.usecases.delivery.cart.GetCartUseCase
import com.torravio.usecases.delivery.restaurants.GetAndSaveStateByRestaurantCodeUseCase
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
    private val getAndSaveStateByRestaurantCode: GetAndSaveStateByRestaurantCodeUseCase,
    private val getString: StringsProvider
) : BaseViewModelWithActions<DeliveryMainViewModel.UiState, DeliveryMainViewModel.UiIntent, DeliveryMainViewModel.UiAction>() {

    override val initialViewState: UiState = UiState()

    /**
     * Loading and saving are launched in viewModelScope, so manageIntent returns without waiting
     * for them.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.LoadData -> load(intent.scheme)
            is UiIntent.ChangeDeliveryType -> onChangeDeliveryType(intent.deliveryType)
            is UiIntent.StartDelivery -> onStartDelivery(intent.deliveryType)
            is UiIntent.ChangePlace -> onChangePlace(intent.deliveryType)
        }
    }

    private fun load(scheme:String?) = viewModelScope.launch {
        // The configuration call comes first, before any deep link is handled or any state is read
        // in this coroutine.
        getEcommerceConfig(true)
        scheme?.let {
            // The scheme's restaurant is saved before the state is read, so a deep-linked
            // restaurant can affect which screen opens.
            val restauranteCode = getRestaurantCodeInCustomScheme(it)
            getAndSaveStateByRestaurantCode(DeliveryType.PickUp, restauranteCode)
        }
        // firstOrNull takes a single emission, so later state changes never re-run this
        // navigation. A missing result gives null, which falls through to GoToIntro.
        val deliveryState = getDeliveryState().firstOrNull()?.orNull()
        // Go home only when the chosen type already has its place; otherwise ask for it
        val nextAction = when {
            // Example: type Delivery with no address fails both home checks and the PickUp check,
            // so it lands on GoToAddressSelection. A null state matches no branch and shows the
            // intro.
            deliveryState?.pickUpRestaurant != null && deliveryState.type == DeliveryType.PickUp -> UiAction.GoToHome
            deliveryState?.deliveryAddress != null && deliveryState.type == DeliveryType.Delivery -> UiAction.GoToHome
            deliveryState?.type == DeliveryType.PickUp -> UiAction.GoToRestaurantSelection
            deliveryState?.type == DeliveryType.Delivery -> UiAction.GoToAddressSelection
            else -> UiAction.GoToIntro
        }
        dispatchAction(nextAction)
        // Each LoadData starts a new cart collector. The collector lasts as long as
        // viewModelScope.
        subscribeToCartChanges()
    }

    /**
     * PickUp gets the favourite-restaurant texts and the local image. Delivery gets the
     * set-address texts and the bag image. Both variants show a cancel button.
     */
    private fun onStartDelivery(deliveryType: DeliveryType) {
        val title = when (deliveryType) {
            DeliveryType.PickUp -> getString(R.string.alert_restaurant_favorite_title)
            DeliveryType.Delivery -> getString(R.string.alert_set_address_title)
        }
        val subtitle = when (deliveryType) {
            DeliveryType.PickUp -> getString(R.string.alert_restaurant_favorite_description)
            DeliveryType.Delivery -> getString(R.string.alert_set_address_subtitle)
        }
        val image = when (deliveryType) {
            DeliveryType.PickUp -> R.drawable.ic_alert_confirmation_local
            DeliveryType.Delivery -> R.drawable.ic_alert_confirmation_bag
        }
        val okText = when (deliveryType) {
            DeliveryType.PickUp -> getString(R.string.alert_restaurant_favorite_ok)
            DeliveryType.Delivery -> getString(R.string.alert_set_address_ok)
        }
        val koText = when (deliveryType) {
            DeliveryType.PickUp -> getString(R.string.alert_restaurant_favorite_ko)
            DeliveryType.Delivery -> getString(R.string.alert_set_address_ko)
        }
        dispatchConfirmationAction(
            ConfirmationAlert.Configuration(
                title = title,
                subtitle = subtitle,
                image = image,
                confirmConfig = ConfirmationAlert.ConfirmConfiguration(confirmText = okText),
                cancelConfig = ConfirmationAlert.CancelConfiguration.Show(cancelText = koText)
            ),
            deliveryType
        )
    }

    /**
     * Only the confirm button is configured here, and the same texts are used for either type.
     */
    private fun onChangeDeliveryType(deliveryType: DeliveryType) =
        dispatchConfirmationAction(
            ConfirmationAlert.Configuration(
                title = getString(R.string.alert_change_delivery_method_title),
                subtitle = getString(R.string.alert_change_delivery_method_subtitle),
                image = R.drawable.ic_alert_confirmation_change_direction,
                confirmConfig = ConfirmationAlert.ConfirmConfiguration(
                    confirmText = getString(R.string.alert_change_delivery_method_ok)
                )
            ),
            deliveryType
        )

    /**
     * Only the title depends on the type. The subtitle and confirm text are shared, and no image
     * is set.
     */
    private fun onChangePlace(deliveryType: DeliveryType) {
        val title = when (deliveryType) {
            DeliveryType.PickUp -> getString(R.string.alert_change_text_restaurant_title)
            DeliveryType.Delivery -> getString(R.string.alert_change_text_direction_title)
        }
        dispatchConfirmationAction(
            ConfirmationAlert.Configuration(
                title = title,
                subtitle = getString(R.string.alert_change_text_direction_subtitle),
                confirmConfig = ConfirmationAlert.ConfirmConfiguration(
                    confirmText = getString(R.string.alert_change_delivery_method_ok)
                )
            ),
            deliveryType
        )
    }

    /**
     * The target screen is fixed here but only dispatched from the confirm callback. Nothing is
     * cleared or saved until that callback runs.
     */
    private fun dispatchConfirmationAction(configuration: ConfirmationAlert.Configuration, deliveryType: DeliveryType) {
        val actionToDispatchAfterConfirm = when(deliveryType) {
            DeliveryType.PickUp -> UiAction.GoToRestaurantSelection
            DeliveryType.Delivery -> UiAction.GoToAddressSelection
        }
        dispatchAction(
            UiAction.ShowConfirmationAlert(configuration) {
                saveTypeAndDispatchAction(deliveryType, actionToDispatchAfterConfirm)
            }
        )
    }

    /**
     * The cache is cleared before the new type is stored, and navigation comes last. This way the
     * next screen starts from the saved type.
     */
    private fun saveTypeAndDispatchAction(deliveryType: DeliveryType, action: UiAction) = viewModelScope.launch {
        clearCache()
        setDeliveryType(deliveryType)
        dispatchAction(action)
    }

    private fun subscribeToCartChanges() {
        viewModelScope.launch {
            getCartUseCase().collect { cart ->
                val cartInfo = cart?.let { CartInfo.Filled(it.items.sumBy(CartItem::quantity), it.type) } ?: CartInfo.Empty
                setState { copy(cartInfo = cartInfo) }
            }
        }
    }

    /**
     * UiState holds only the cart summary, which stays Empty until the first cart emission.
     */
    data class UiState(
        val cartInfo: CartInfo = CartInfo.Empty
    )

    sealed class UiIntent {
        /**
         * The scheme is nullable. Null skips the deep-link restaurant step.
         */
        data class LoadData(val scheme: String?) : UiIntent()
        data class ChangeDeliveryType(val deliveryType: DeliveryType) : UiIntent()
        data class ChangePlace(val deliveryType: DeliveryType) : UiIntent()
        data class StartDelivery(val deliveryType: DeliveryType) : UiIntent()
    }

    sealed class UiAction {
        /**
         * The config describes the alert. The confirm callback performs the save and navigation
         * for the type captured at creation.
         */
        data class ShowConfirmationAlert(
            val config: ConfirmationAlert.Configuration,
            val confirm: () -> Unit
        ) : UiAction()

        /**
         * GoToRestaurantSelection and GoToAddressSelection are sent both by load and after a
         * confirmed alert.
         */
        object GoToRestaurantSelection : UiAction()
        object GoToAddressSelection : UiAction()
        object GoToHome : UiAction()
        object GoToIntro : UiAction()
    }
}
