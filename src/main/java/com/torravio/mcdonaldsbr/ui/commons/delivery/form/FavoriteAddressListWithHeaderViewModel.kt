/*
 * Drives a screen that lists the user's favorite delivery addresses above a delivery-type toggle.
 * The screen sends UiIntent values to manageIntent. The handlers load favorites sorted by distance
 * from a reference address, save a tapped favorite, delete one after confirmation, or record
 * analytics and switch delivery type. Results reach the screen through setState and as UiAction
 * values through dispatchAction. The load step keeps the reference address in userAddress and
 * deletion reuses it when it rebuilds the list, so LoadFavoriteAddresses must run before any
 * deletion.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.form

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.mappers.analytics.getFacebookEcommerceHomeParams
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.div1000
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDistanceFormatter
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.AddressSearched
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.location_domain.fourDigits
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.location_ui.extensions.distanceTo
import com.norvevex.mcdonalds.location_ui.mappers.toAddress
import com.norvevex.mcdonalds.location_ui.mappers.toFavoriteAddress
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByLocationUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.DeleteFavoriteAddressUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class FavoriteAddressListWithHeaderViewModel @Inject constructor(
        private val saveAddressInRoom: SaveAddressInRoomUseCase,
        private val getAddressByLocation: GetAddressByLocationUseCase,
        private val permissionsRequester: PermissionsRequester,
        private val getDeliveryState: GetEcommerceStateUseCase,
        private val setDeliveryType: SetDeliveryTypeUseCase,
        private val getUser: RetrieveUserUseCase,
        private val deleteFavoriteAddress: DeleteFavoriteAddressUseCase,
        private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
        private val analyticsManager: AnalyticsManager,
        private val stringsProvider: StringsProvider,
) : BaseViewModelWithActions<
        FavoriteAddressListWithHeaderViewModel.UiState,
        FavoriteAddressListWithHeaderViewModel.UiIntent,
        FavoriteAddressListWithHeaderViewModel.UiAction,
        >() {

    /**
     * Set only by loadFavoriteAddresses; reading it earlier, as deleteFavorite does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userAddress: Address

    override val initialViewState: UiState = UiState()

    /**
     * Branches that launch their own coroutines return before their work finishes.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.LoadFavoriteAddresses -> loadFavoriteAddresses()
            is UiIntent.ItemClicked -> onItemClicked(intent.address)
            is UiIntent.OnFavorite -> onDeleteFavorite(intent.address)
            is UiIntent.ChangeDeliveryType -> onChangeDeliveryType(intent.type)
            UiIntent.OnOtherAddress -> dispatchAction(UiAction.NavigateForm(popBackStack = false))
        }
    }

    /**
     * Shows the spinner, fetches the user, picks a reference address, replaces the favorites with
     * distance-annotated copies, then configures the toggle.
     */
    private suspend fun loadFavoriteAddresses() {
        setState { copy(isLoading = true) }
        val user = getUser()
        // A failed user lookup or a user without favorites yields an empty list, not an error.
        val favorites = user.getOrNull()?.favoriteAddresses.orEmpty()
        // With location permission the reference is whatever getAddressByLocation returns.
        // Otherwise it is the delivery address of the first emitted ecommerce state, or an empty
        // Address() when there is no emission, the result failed, or the address is null.
        userAddress = if (permissionsRequester.checkPermissions(Permissions.location)) {
            getAddressByLocation()
        } else {
            getDeliveryState().firstOrNull()?.getOrNull()?.deliveryAddress ?: Address()
        }
        setState {
            copy(
                    isLoading = false,
                    favorites = favorites
                        .map {
                            // Each favorite and the user location both go through fourDigits
                            // before distanceTo, so the two points are treated the same way.
                            val favoriteLocation = it.location.fourDigits()
                            val userLocation = userAddress.location.orEmpty().fourDigits()
                            // Each copy keeps the favorite's other fields and replaces only
                            // distance.
                            it.copy(
                                    distance = favoriteLocation.distanceTo(userLocation)
                                        .toDouble()
                                        .div1000()
                                        .toDistanceFormatter()
                            )
                        }
                        .sortedBy {
                            // Sorts ascending by the distance value that was just computed.
                            it.distance
                        }
            )
        }
        // Runs after the list is set, so the toggle arrives in a second state change.
        setupDeliveryTypeToggle()
    }

    /**
     * Only FavoriteAddress items act; any other AddressSearched is ignored and no state changes.
     */
    private fun onItemClicked(address: AddressSearched) {
        (address as? FavoriteAddress)
                ?.toAddress()
                ?.let {
                    viewModelScope.launch {
                        setState { copy(isLoading = true) }
                        // Saving waits until the screen clears its cache and calls endCallback; if
                        // that callback never runs, isLoading stays true.
                        dispatchAction(UiAction.ClearCache {
                            viewModelScope.launch {
                                // A Right result sends the user home and any Left shows the save
                                // error; loading ends in both cases.
                                if (saveAddressInRoom(it).isRight()) {
                                    dispatchAction(UiAction.GoToHome)
                                } else {
                                    dispatchAction(UiAction.ShowSaveAddressError)
                                }
                                setState { copy(isLoading = false) }
                            }
                        })
                    }
                }
    }

    /**
     * Nothing is deleted here. Deletion happens only if the user confirms the alert, and
     * cancelling uses the default no-op.
     */
    private fun onDeleteFavorite(address: FavoriteAddress) {
        dispatchAction(UiAction.ShowConfirmationAlert(InformationAlert.Configuration(
                message = stringsProvider(R.string.ecommerce_remove_favorite_address_message),
                confirmConfig = InformationAlert.ConfirmConfiguration(
                        text = stringsProvider(R.string.alert_error_middleware_ko)
                ),
                cancelConfig = InformationAlert.CancelConfiguration.Show(
                        text = stringsProvider(R.string.alert_dialog_button_cancel)
                )),
                onConfirm = {
                    deleteFavorite(address)
                }
        ))
    }

    private fun deleteFavorite(address: FavoriteAddress) = viewModelScope.launch {
        setState { copy(isLoading = true) }
        // The use case's Right value holds the remaining favorites, which become the new list.
        val domainAddress = deleteFavoriteAddress(address.toAddress())
        if (domainAddress.isRight()) {
            // The remaining entries are mapped against userAddress, which is why a prior load is
            // required.
            domainAddress.map { domainAddresses ->
                setState { copy(favorites = domainAddresses.toFavoriteAddress(userAddress)) }

                // After the last favorite is deleted there is nothing to show, so the form opens
                // and this screen is popped. OnOtherAddress opens the same form but keeps this
                // screen.
                if (domainAddresses.isEmpty()) {
                    dispatchAction(UiAction.NavigateForm(popBackStack = true))
                }
            }
        }
        // Runs after success or failure; a Left leaves the current list untouched.
        setState { copy(isLoading = false) }
    }

    /**
     * In one coroutine and in this order: sends one Firebase event and two Facebook events for the
     * chosen type, stores the type, then navigates to selection.
     */
    private fun onChangeDeliveryType(type: DeliveryType) {
        viewModelScope.launch {
            analyticsManager.sendFirebaseEcommerceEvents(
                    when (type) {
                        DeliveryType.PickUp -> FirebaseAnalyticsEvents.ToogleMop
                        DeliveryType.Delivery -> FirebaseAnalyticsEvents.ToogleDlv
                    },
                    FirebaseAnalyticsData(
                            deliveryType = type.toAnalyticsDeliveryType(),
                    )
            )
            // The searched event is sent for both types, with home parameters built from the type.
            // The next call adds a type-specific product-list event.
            analyticsManager.trackFAEvent(
                    event = FacebookDataEvents(FacebookSDKEvent.EVENT_NAME_SEARCHED),
                    valueToSum = null,
                    params = getFacebookEcommerceHomeParams(type)
            )
            analyticsManager.trackFAEvent(
                    event = when (type) {
                        DeliveryType.PickUp -> FacebookDataEvents(
                                FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_LIST_MOP
                        )

                        DeliveryType.Delivery -> FacebookDataEvents(
                                FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_LIST_DELIVERY
                        )
                    }
            )
            // The navigation below is dispatched only after this suspend call returns.
            setDeliveryType(type)
            dispatchAction(UiAction.GoToSelection(type = type))
        }
    }

    private suspend fun setupDeliveryTypeToggle() {
        val toggleSetup = getDeliveryTypeToggleUi()
        setState { copy(deliveryTypeToggleSetup = toggleSetup) }
    }

    /**
     * A failed configuration reaches toDeliveryTypeToggleUi as null.
     */
    private suspend fun getDeliveryTypeToggleUi(): DeliveryTypeToggleUi =
            getCountryConfiguration().getOrNull().toDeliveryTypeToggleUi()

    /**
     * The defaults give an idle, empty screen until the first load.
     */
    data class UiState(
            val isLoading: Boolean = false,
            val favorites: List<FavoriteAddress> = emptyList(),
            val deliveryTypeToggleSetup: DeliveryTypeToggleUi = DeliveryTypeToggleUi(),
            val ecommerceState: EcommerceState = EcommerceState(),
    )

    sealed class UiIntent {
        data object LoadFavoriteAddresses : UiIntent()
        data class OnFavorite(val address: FavoriteAddress) : UiIntent()
        data class ItemClicked(val address: AddressSearched) : UiIntent()
        data class ChangeDeliveryType(val type: DeliveryType) : UiIntent()
        data object OnOtherAddress : UiIntent()
    }

    /**
     * One-off effects that the screen consumes, kept separate from the persistent UiState.
     */
    sealed class UiAction {
        data class NavigateForm(
                val popBackStack: Boolean,
        ) : UiAction()

        data class GoToSelection(val type: DeliveryType) : UiAction()
        /**
         * The screen must call endCallback after clearing its cache, or the save in onItemClicked
         * never continues.
         */
        data class ClearCache(val endCallback: () -> Unit) : UiAction()
        data object GoToHome : UiAction()
        data object ShowSaveAddressError : UiAction()
        /**
         * Carries the dialog setup and its callbacks; onConfirm is the only path to
         * deleteFavorite.
         */
        data class ShowConfirmationAlert(
                val config: InformationAlert.Configuration,
                val onConfirm: () -> Unit = {},
                val onCancel: () -> Unit = {},
        ) : UiAction()
    }
}
