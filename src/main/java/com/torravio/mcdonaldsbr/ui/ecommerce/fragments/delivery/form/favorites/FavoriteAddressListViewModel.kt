/*
 * Drives the favorite-address screen by turning each UiIntent into UiState updates and one-off
 * UiActions. Loading reads the user's favorites and picks a reference address. That address comes
 * from the device location when permission is granted, otherwise from the stored delivery state,
 * otherwise from an empty Address. Picking a favorite saves it and goes home. Deleting one goes
 * through a confirmation alert first, and changing the delivery type sends an analytics event
 * before storing the type. LoadFavoriteAddresses has to run before any deletion, because deleting
 * reuses the reference address that loading stores.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.favorites

import androidx.lifecycle.viewModelScope
import com.torravio.data.analytics.AnalyticsManager
import com.torravio.domain.analitycs.FirebaseAnalyticsData
import com.torravio.domain.analitycs.FirebaseAnalyticsEvents
import com.torravio.domain.data_extensions.toDeliveryMethod
import com.torravio.domain.delivery.Address
import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.providers.Permissions
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.InformationAlert
import com.norvevex.mcdonalds.location_domain.AddressSearched
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.FavoriteAddress
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.toAddress
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.toFavoriteAddress
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase
import com.torravio.usecases.delivery.address.GetAddressByLocationUseCase
import com.torravio.usecases.delivery.address.SaveAddressInRoomUseCase
import com.torravio.usecases.favourites.DeleteFavoriteAddressUseCase
import com.torravio.usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class FavoriteAddressListViewModel @Inject constructor(
    private val saveAddressInRoom: SaveAddressInRoomUseCase,
    private val getAddressByLocation: GetAddressByLocationUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val setDeliveryType: SetDeliveryTypeUseCase,
    private val getUser: RetrieveUserUseCase,
    private val deleteFavoriteAddress: DeleteFavoriteAddressUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val analyticsManager: AnalyticsManager,
    private val stringsProvider: StringsProvider
) : BaseViewModelWithActions<FavoriteAddressListViewModel.UiState, FavoriteAddressListViewModel.UiIntent, FavoriteAddressListViewModel.UiAction>() {

    /**
     * Assigned only in loadFavoriteAddresses and read in deleteFavorite. A confirmed deletion
     * before any load throws UninitializedPropertyAccessException.
     */
    private lateinit var userAddress: Address

    override val initialViewState: UiState = UiState()

    sealed class UiIntent {
        object LoadFavoriteAddresses : UiIntent()
        data class ItemClicked(val address: AddressSearched) : UiIntent()
        object OnOtherAddress : UiIntent()
        data class OnFavorite(val address: FavoriteAddress) : UiIntent()
        data class ChangeDeliveryType(val type: DeliveryType) : UiIntent()
    }

    sealed class UiAction {
        data class NavigateForm(val popBackStack: Boolean) : UiAction()

        object GoToHome : UiAction()

        object ShowSaveAddressError : UiAction()

        data class ShowConfirmationAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = {},
            val onCancel: () -> Unit = {}
        ) : UiAction()

        data class GoToSelection(val type: DeliveryType) : UiAction()
    }

    data class UiState(
        val isLoading: Boolean = false,
        val favorites: List<FavoriteAddress> = emptyList(),
        val deliveryTypeToggleSetup: DeliveryTypeToggleUi = DeliveryTypeToggleUi(),
        val deliveryState: DeliveryState = DeliveryState()
    )

    /**
     * ItemClicked, OnFavorite's confirmed delete and ChangeDeliveryType do their work in their own
     * viewModelScope coroutines, so this returns before that work ends. Loading is awaited here
     * except for the toggle setup.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.LoadFavoriteAddresses -> loadFavoriteAddresses()

            is UiIntent.ItemClicked -> onItemClicked(intent.address)

            is UiIntent.OnFavorite -> onDeleteFavorite(intent.address)

            UiIntent.OnOtherAddress -> dispatchAction(UiAction.NavigateForm(popBackStack = false))

            is UiIntent.ChangeDeliveryType -> onChangeDeliveryType(intent.type)
        }
    }

    private suspend fun loadFavoriteAddresses() {
        // A failed user lookup or a null favorites list becomes an empty list, so the screen shows
        // no favorites instead of failing.
        val favoriteAddresses = getUser().orNull()?.favoriteAddresses.orEmpty()
        // Without location permission, only the first value of the delivery-state flow is read. An
        // empty flow, a failed result or a null deliveryAddress all fall back to a default
        // Address().
        userAddress = if (permissionsRequester.checkPermissions(Permissions.location)) {
            getAddressByLocation()
        } else {
            getDeliveryState().firstOrNull()?.orNull()?.deliveryAddress ?: Address()
        }

        setState {
            // The reference address goes to toFavoriteAddress with the list, and the same
            // userAddress is passed again after a deletion, so both lists are built against one
            // address.
            copy(favorites = toFavoriteAddress(favoriteAddresses, userAddress))
        }
        // Runs after the favorites are set, but it starts its own coroutine, so the toggle can
        // update after this function has returned.
        setupDeliveryTypeToggle()
    }

    private fun onItemClicked(address: AddressSearched) {
        // Only FavoriteAddress items are handled. Any other AddressSearched, or a favorite whose
        // toAddress() gives null, produces no state change and no action.
        if (address is FavoriteAddress) {
            val newAddress = address.toAddress() ?: return
            viewModelScope.launch {
                setState {
                    copy(isLoading = true)
                }
                // A Right result counts as saved and leads home, and any Left shows the save
                // error. isLoading is cleared after either action.
                val result = saveAddressInRoom(newAddress)
                if (result.isRight()) {
                    dispatchAction(UiAction.GoToHome)
                } else {
                    dispatchAction(UiAction.ShowSaveAddressError)
                }
                setState {
                    copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Nothing is deleted here. deleteFavorite runs only from onConfirm, and the default onCancel
     * leaves the list as it is.
     */
    private fun onDeleteFavorite(address: FavoriteAddress) {
        dispatchAction(
            UiAction.ShowConfirmationAlert(
                config = InformationAlert.Configuration(
                    message = stringsProvider(R.string.ecommerce_remove_favorite_address_message),
                    confirmConfig = InformationAlert.ConfirmConfiguration(
                        text = stringsProvider(R.string.alert_dialog_button_accept)
                    ),
                    cancelConfig = InformationAlert.CancelConfiguration.Show(
                        text = stringsProvider(R.string.alert_dialog_button_cancel)
                    )
                ),
                onConfirm = { deleteFavorite(address) }
            )
        )
    }

    private fun deleteFavorite(address: FavoriteAddress) = viewModelScope.launch {
        // A Left result is ignored: the list stays unchanged and no message is shown.
        deleteFavoriteAddress(address.toAddress()).fold(
            ifLeft = { },
            ifRight = { remainingFavorites ->
                setState {
                    // The Right value holds the favorites that remain after deletion, and it
                    // replaces the list in the state.
                    copy(favorites = toFavoriteAddress(remainingFavorites, userAddress))
                }
                if (remainingFavorites.isEmpty()) {
                    // Removing the last favorite opens the form with popBackStack true.
                    dispatchAction(UiAction.NavigateForm(popBackStack = true))
                }
            }
        )
    }

    private fun onChangeDeliveryType(type: DeliveryType) {
        viewModelScope.launch {
            val user = getUser().orNull()
            // PickUp maps to ToogleMop and Delivery to ToogleDlv. If the user lookup fails, mcId
            // and country are sent as null but the event still goes out.
            val event = when (type) {
                DeliveryType.PickUp -> FirebaseAnalyticsEvents.ToogleMop
                DeliveryType.Delivery -> FirebaseAnalyticsEvents.ToogleDlv
            }
            analyticsManager.sendFirebaseEcommerceEvents(
                firebaseAnalyticsEventCategory = event,
                analyticsData =
                FirebaseAnalyticsData(
                    mcId = user?.mcId,
                    country = user?.country,
                    shippingMethod = type.toDeliveryMethod(),
                    screenName = "menu"
                )
            )

            // The result of setDeliveryType is not checked, so GoToSelection is dispatched
            // whatever the outcome.
            setDeliveryType(type)
            dispatchAction(UiAction.GoToSelection(type))
        }
    }

    private suspend fun setupDeliveryTypeToggle() {
        // Although the function is suspend, it launches a separate coroutine, so callers do not
        // wait for the country configuration.
        viewModelScope.launch {
            getDeliveryTypeToggleUi()
                .let {
                    setState {
                        copy(deliveryTypeToggleSetup = it)
                    }
                }
        }
    }

    /**
     * A failed configuration lookup gives null, and toDeliveryTypeToggleUi is still called on it
     * to build the toggle.
     */
    private suspend fun getDeliveryTypeToggleUi() =
        getCountryConfiguration()
            .orNull().toDeliveryTypeToggleUi()
}
