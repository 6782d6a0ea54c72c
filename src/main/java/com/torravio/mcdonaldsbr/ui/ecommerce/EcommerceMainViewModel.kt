/*
 * Drives the e-commerce entry screen by turning UI intents into one-shot navigation and alert
 * actions. It decides where the user lands from a deep link, the stored delivery state and the
 * remote configuration. load fetches the user, lets a link either navigate directly or rewrite the
 * stored state, reads that state to choose a destination and logs a start event. Delivery type
 * changes show a confirmation alert whose callback empties the cart, clears the cache, saves the
 * new type and then navigates. getDeliveryAddressAction is shared by several paths to pick which
 * address screen opens.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce

import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.toDeliveryType
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.getDeliveryTypeInCustomScheme
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.utility_model.EcommerceLinkData
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.CartInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase
import com.norvevex.mcdonalds.cart_usecases.ClearEcommerceCacheUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_domain.country.CountryCode
import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString
import com.norvevex.mcdonalds.user_domain.User
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class EcommerceMainViewModel @Inject constructor(
    private val getEcommerceConfig: GetEcommerceConfigurationUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val saveAddressInRoom: SaveAddressInRoomUseCase,
    private val setDeliveryType: SetDeliveryTypeUseCase,
    private val clearCache: ClearEcommerceCacheUseCase,
    private val getUser: RetrieveUserUseCase,
    private val getAndSaveStateByRestaurantCode: SaveStateByRestaurantCodeUseCase,
    private val getString: StringsProvider,
    private val analyticManager: AnalyticsManager,
    private val deliveryPreferencesHandler: DeliveryPreferencesHandler,
) : BaseViewModelWithActions<EcommerceMainViewModel.UiState, EcommerceMainViewModel.UiIntent, EcommerceMainViewModel.UiAction>() {

    /**
     * The state only carries cart info, which starts as CartInfo.Empty; no method in this class
     * changes it.
     */
    override val initialViewState: UiState = UiState()

    /**
     * Holds the last link handled by manageScheme that had no restaurant code; it stays empty when
     * no such link was handled.
     */
    var scheme: String = emptyString()

    /**
     * Each intent goes to exactly one handler; NavigateToMyOrders dispatches its action directly,
     * with no loading.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.LoadData -> load(intent.scheme, intent.isRestored)
            is UiIntent.ChangeDeliveryType -> onChangeDeliveryType(intent.deliveryType)
            is UiIntent.StartDelivery -> onStartDelivery(intent.deliveryType)
            is UiIntent.ChangePlace -> onChangePlace(intent.deliveryType)
            is UiIntent.ChangeToDeliveryAddress -> changeToDeliveryAddress()
            is UiIntent.CheckIfShowCoachMarking -> checkIfShowCoachMarking()
            is UiIntent.NavigateToMyOrders -> dispatchAction(UiAction.GoToMyOrders)
        }
    }

    /**
     * If the user cannot be retrieved, only ShowSessionError is dispatched: no scheme handling, no
     * analytics and no navigation follow.
     */
    private fun load(scheme: String?, isRestored: Boolean) = viewModelScope.launch {
        val config = getEcommerceConfig(true).orNull()
        val user = getUser().fold(
            ifLeft = {
                dispatchAction(UiAction.ShowSessionError)
                return@launch
            },
            ifRight = { it }
        )
        analyticManager.setIsLoyaltyUser(user.loyalty)
        // The link is handled before the state is read, so a restaurant or delivery type saved by
        // manageScheme is already part of the state read next.
        val actionIfScheme = scheme?.let { manageScheme(it) }

        // Only the first emission is used; an empty flow or a failed result gives a null state,
        // which falls through to GoToIntro unless the screen is restored.
        val state = getDeliveryState().firstOrNull()?.orNull()

        // A link action always wins, and a restored screen gets no navigation. For example, PickUp
        // with a restaurant goes home; PickUp without one, with the intro flag off, goes to
        // restaurant selection; Delivery without an address goes to an address screen only when
        // delivery is active, otherwise to the intro.
        val actionByDeliveryState = actionIfScheme ?: when {
            isRestored -> null
            state?.pickUpRestaurant != null && state.type == DeliveryType.PickUp -> UiAction.GoToHome
            state?.deliveryAddress != null && state.type == DeliveryType.Delivery -> UiAction.GoToHome
            state?.type == DeliveryType.PickUp && !deliveryPreferencesHandler.showIntroDelivery -> UiAction.GoToRestaurantSelection
            state?.type == DeliveryType.Delivery && config?.isDeliveryActive == true -> getDeliveryAddressAction()
            else -> UiAction.GoToIntro
        }
        // The start event is sent even when no action follows, as on a restored screen.
        sendFirebaseAnalytic(user, state)
        actionByDeliveryState?.let { dispatchAction(it) }
    }

    /**
     * The town comes from the restaurant for PickUp and from the address for Delivery, and is null
     * when there is no state or type.
     */
    private fun sendFirebaseAnalytic(user: User, deliveryState: EcommerceState?) {
        analyticManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.StartEcommerce,
            FirebaseAnalyticsData(
                mcId = user.mcId,
                deliveryTown = when (deliveryState?.type) {
                    DeliveryType.PickUp -> deliveryState.pickUpRestaurant?.city
                    DeliveryType.Delivery -> deliveryState.deliveryAddress?.city
                    else -> null
                },
                deliveryType = deliveryState?.type?.toAnalyticsDeliveryType(),
                morningBreakfast = deliveryState?.pickUpRestaurant?.hourClose,
                deliveryPosition = deliveryState?.pickUpRestaurant?.address
            )
        )
    }

    /**
     * Only an exact match with one of the two fixed links navigates. Any other link, including one
     * with extra text after those prefixes, only changes stored state and returns null, so load
     * falls back to the stored delivery state.
     */
    private suspend fun manageScheme(scheme: String): UiAction? {
        val linkData = EcommerceLinkData(scheme)

        val myOrdersScheme = "arcosmobileapp://myorders"
        val cartScheme = "arcosmobileapp://cart"
        val action = when {
            scheme == myOrdersScheme -> UiAction.GoToMyOrders
            scheme == cartScheme -> UiAction.GoToCart
            else -> {
                // Restaurant and delivery type links only update the stored state
                if (linkData.restaurant.isNotBlank()) {
                    // A link with a restaurant code saves a pick-up state for that restaurant and
                    // leaves the scheme property unchanged.
                    getAndSaveStateByRestaurantCode(DeliveryType.PickUp, linkData.restaurant)
                } else {
                    this.scheme = scheme
                    // The type is read from the custom scheme first, then from the link's area. If
                    // neither maps to a type, the stored delivery type is left as it was.
                    val typeDelivery = getDeliveryTypeInCustomScheme(scheme).toDeliveryType()
                        ?: linkData.area.toDeliveryType()
                    typeDelivery?.let { setDeliveryType(it) }
                }
                null
            }
        }
        return action
    }

    /**
     * Every text, the image and the button labels are chosen by type, and this alert is built with
     * an explicit cancel button.
     */
    private fun onStartDelivery(deliveryType: DeliveryType) {
        dispatchConfirmationAction(
            InformationAlert.Configuration(
                title = getString(
                    when (deliveryType) {
                        DeliveryType.PickUp -> R.string.alert_restaurant_favorite_title
                        DeliveryType.Delivery -> R.string.alert_set_address_title
                    }
                ),
                message = getString(
                    when (deliveryType) {
                        DeliveryType.PickUp -> R.string.alert_restaurant_favorite_description
                        DeliveryType.Delivery -> R.string.alert_set_address_subtitle
                    }
                ),
                image = when (deliveryType) {
                    DeliveryType.PickUp -> R.drawable.ic_alert_confirmation_local
                    DeliveryType.Delivery -> R.drawable.ic_alert_confirmation_bag
                },
                confirmConfig = InformationAlert.ConfirmConfiguration(
                    getString(
                        when (deliveryType) {
                            DeliveryType.PickUp -> R.string.alert_restaurant_favorite_ok
                            DeliveryType.Delivery -> R.string.alert_set_address_ok
                        }
                    )
                ),
                cancelConfig = InformationAlert.CancelConfiguration.Show(
                    getString(
                        when (deliveryType) {
                            DeliveryType.PickUp -> R.string.alert_restaurant_favorite_ko
                            DeliveryType.Delivery -> R.string.alert_set_address_ko
                        }
                    )
                )
            ),
            deliveryType
        )
    }

    /**
     * No cancel configuration is passed, so the alert uses the default from Configuration; the
     * texts are the same for both types.
     */
    private fun onChangeDeliveryType(deliveryType: DeliveryType) {
        dispatchConfirmationAction(
            InformationAlert.Configuration(
                title = getString(R.string.alert_change_delivery_method_title),
                message = getString(R.string.alert_change_delivery_method_subtitle),
                image = R.drawable.ic_alert_confirmation_change_direction,
                confirmConfig = InformationAlert.ConfirmConfiguration(getString(R.string.alert_change_delivery_method_ok))
            ),
            deliveryType
        )
    }

    /**
     * Only the title depends on the type; the message and the confirm label are shared by both
     * types.
     */
    private fun onChangePlace(deliveryType: DeliveryType) {
        dispatchConfirmationAction(
            InformationAlert.Configuration(
                title = getString(
                    when (deliveryType) {
                        DeliveryType.PickUp -> R.string.alert_change_text_restaurant_title
                        DeliveryType.Delivery -> R.string.alert_change_text_direction_title
                    }
                ),
                message = getString(R.string.alert_change_text_direction_subtitle),
                confirmConfig = InformationAlert.ConfirmConfiguration(getString(R.string.alert_change_delivery_method_ok))
            ),
            deliveryType
        )
    }

    /**
     * The target screen is chosen before the alert is shown, so for Delivery the config and user
     * are fetched even if the user never confirms.
     */
    private fun dispatchConfirmationAction(
        configuration: InformationAlert.Configuration,
        deliveryType: DeliveryType
    ) = viewModelScope.launch {
        val action = when (deliveryType) {
            DeliveryType.PickUp -> UiAction.GoToRestaurantSelection
            DeliveryType.Delivery -> getDeliveryAddressAction()
        }
        // On confirmation, SetCartEmpty is dispatched first and the saving and navigation run
        // afterwards in a new coroutine.
        dispatchAction(UiAction.ShowConfirmationAlert(configuration) {
            dispatchAction(UiAction.SetCartEmpty)
            saveTypeAndDispatchAction(deliveryType, action)
        })
    }

    /**
     * The cache is cleared and the new type saved before navigating, so the next screen starts
     * from an empty cache and the new type.
     */
    private fun saveTypeAndDispatchAction(deliveryType: DeliveryType, action: UiAction) =
        viewModelScope.launch {
            clearCache()
            setDeliveryType(deliveryType)
            dispatchAction(action)
        }

    private fun changeToDeliveryAddress() = viewModelScope.launch {
        // The stored address is cleared before the address screen is chosen, so the user has to
        // pick a new one.
        saveAddressInRoom(null)
        dispatchAction(getDeliveryAddressAction())
    }

    private suspend fun getDeliveryAddressAction(): UiAction {
        val config = getEcommerceConfig().orNull()
        val user = getUser().orNull()
        val action = when {
            // Any country other than Colombia, including a missing config, gets the map. In
            // Colombia, a user with no favorite addresses (or no user) gets the form, and one with
            // favorites gets the list.
            config?.code != CountryCode.COLOMBIA.code -> UiAction.GoToAddressSelectionMap
            user?.favoriteAddresses.isNullOrEmpty() -> UiAction.GoToAddressSelectionForm
            else -> UiAction.GoToFavoriteAddresses
        }
        return action
    }

    private fun checkIfShowCoachMarking() {
        viewModelScope.launch {
            val config = getEcommerceConfig().orNull()
            // A missing config counts as delivery inactive, so no coach marking is shown.
            if (config?.isDeliveryActive == true) {
                dispatchAction(UiAction.ShowCoachMarking)
            }
        }
    }

    data class UiState(
        val cartInfo: CartInfo = CartInfo.Empty,
    )

    sealed class UiIntent {
        /**
         * A null scheme means no link was opened; isRestored skips navigation from the stored
         * state.
         */
        data class LoadData(val scheme: String?, val isRestored: Boolean) : UiIntent()
        data class ChangeDeliveryType(val deliveryType: DeliveryType) : UiIntent()
        data class ChangePlace(val deliveryType: DeliveryType) : UiIntent()
        data class StartDelivery(val deliveryType: DeliveryType) : UiIntent()
        object NavigateToMyOrders : UiIntent()
        object ChangeToDeliveryAddress : UiIntent()
        object CheckIfShowCoachMarking : UiIntent()
    }

    sealed class UiAction {
        /**
         * confirm holds the work to run once the user accepts the alert.
         */
        data class ShowConfirmationAlert(
            val config: InformationAlert.Configuration,
            val confirm: () -> Unit
        ) : UiAction()

        object SetCartEmpty : UiAction()
        object GoToRestaurantSelection : UiAction()
        object GoToAddressSelectionMap : UiAction()
        object GoToAddressSelectionForm : UiAction()
        object GoToFavoriteAddresses : UiAction()
        object GoToHome : UiAction()
        object GoToIntro : UiAction()
        object GoToMyOrders : UiAction()
        object GoToCart : UiAction()
        object ShowSessionError : UiAction()
        object ShowCoachMarking : UiAction()
    }
}
