/*
 * ViewModel for the delivery address detail screen. It picks an address to show, from a navigation
 * argument, the saved delivery state or the device location, and lets the user move the map point
 * or edit the number. It then validates the address and saves it, optionally as a favorite.
 * manageIntent routes each intent; most handlers launch in viewModelScope, update UiState through
 * setState or emit one-shot UiActions such as FillData for the form. Confirmation runs
 * checkAddress, then checkNumberAddress, then optionally onConfirmNumber via the alert callback,
 * and ends in confirmAddress, which saves locally and navigates home.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.data.analytics.AnalyticsManager
import com.torravio.domain.analitycs.FirebaseAnalyticsData
import com.torravio.domain.analitycs.FirebaseAnalyticsEvents
import com.torravio.domain.data_extensions.toDeliveryMethod
import com.torravio.domain.delivery.Address
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.location.Point
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.orEmpty
import com.torravio.mcdonaldsbr.handlers.preferences.PreferencesHandler
import com.torravio.mcdonaldsbr.model.parcelize.ParcelDirectionPredicted
import com.torravio.mcdonaldsbr.model.parcelize.toPoint
import com.torravio.mcdonaldsbr.providers.Permissions
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.AddressNumberConfirmationAlert
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.address.GetAddressByLocationUseCase
import com.torravio.usecases.delivery.address.GetAddressByPointUseCase
import com.torravio.usecases.delivery.address.GetLocationByAddressUseCase
import com.torravio.usecases.delivery.address.SaveAddressInRoomUseCase
import com.torravio.usecases.favourites.SendFavoriteAddressUseCase
import com.torravio.usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class AddressDetailViewModel @Inject constructor(
    internal val permissionsRequester: PermissionsRequester,
    private val getAddressByLocation: GetAddressByLocationUseCase,
    private val getAddressByPoint: GetAddressByPointUseCase,
    internal val getLocationByAddress: GetLocationByAddressUseCase,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val saveAddressInRoom: SaveAddressInRoomUseCase,
    private val getUser: RetrieveUserUseCase,
    private val sendFavoriteAddress: SendFavoriteAddressUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<AddressDetailViewModel.UiState, AddressDetailViewModel.UiIntent, AddressDetailViewModel.UiAction>() {
    /**
     * location is the address point shown on the map; userLocation comes from the navigation
     * argument when present, otherwise it equals the address point; aliasError is only set when
     * saving a favorite with a blank alias.
     */
    data class UiState(
        val loading: Boolean = false,
        val location: Point? = null,
        val userLocation: Point? = null,
        val isFavorite: Boolean = false,
        val aliasError: String? = null
    )

    sealed class UiIntent {
        object LoadAddress : UiIntent()
        data class UpdateAddress(val point: Point) : UiIntent()
        object OnFavoriteAddress : UiIntent()
        data class OnNumberEdited(val number: String) : UiIntent()
        data class ManageRequestPermission(
            val request: Boolean
        ) : UiIntent()
        data class ConfirmAddress(
            val street: String,
            val number: String,
            val city: String,
            val complement: String,
            val alias: String
        ) : UiIntent()
    }

    sealed class UiAction {
        class ShowNoNumberAlertConfirmation(
            val config: AddressNumberConfirmationAlert.Configuration,
            val onConfirm: (String?) -> Unit = {}
        ) : UiAction()
        class ShowAnonymousAlert(
            val onConfirm: () -> Unit
        ) : UiAction()
        object ShowPermissionRequest : UiAction()
        object GoToHome : UiAction()
        object ShowSaveAddressError : UiAction()
        object GoLogin : UiAction()
        data class FillData(val address: Address) : UiAction()
    }

    /**
     * Null when the screen was opened without an "args" entry, which makes loading fall back to
     * delivery state or current location.
     */
    private val directionParcel: ParcelDirectionPredicted? = savedStateHandle["args"]
    /**
     * Starts as an empty Address() until loading or a map move replaces it; number edits and
     * onConfirmNumber copy from it without reassigning it.
     */
    private var selectedAddress: Address = Address()

    override val initialViewState: UiState = UiState()

    /**
     * Most handlers launch their own coroutine and return at once, so work from two quick intents
     * can finish in either order.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.LoadAddress -> loadAddress()
            is UiIntent.UpdateAddress -> updateAddress(intent.point)
            is UiIntent.OnNumberEdited -> updateNumberAddress(intent.number)
            is UiIntent.ConfirmAddress -> checkAddress(
                intent.street,
                intent.number,
                intent.complement,
                intent.city,
                intent.alias
            )
            is UiIntent.OnFavoriteAddress -> setState {
                // Only flips the flag; it takes effect when the address is confirmed.
                copy(
                    isFavorite = !isFavorite
                )
            }
            is UiIntent.ManageRequestPermission -> managePermissionRequest(intent.request)
        }
    }

    /**
     * A decline loads from the saved delivery state; an accept asks the system and passes the
     * granted result on, so a refused system prompt also falls back to delivery state.
     */
    private fun managePermissionRequest(acceptAskPermissions: Boolean) = viewModelScope.launch {
        if (!acceptAskPermissions) {
            loadAddressWithPermissionChecked(false)
        } else {
            permissionsRequester
                .requestPermissions(Permissions.location)
                .apply { loadAddressWithPermissionChecked(this) }
        }
    }

    private fun updateNumberAddress(number: String) = viewModelScope.launch {
        // Geocoding is skipped for blank or unchanged numbers. For example, with a loaded number
        // "10", editing to "10" does nothing, while "12" geocodes a copy with number 12. Because
        // selectedAddress is not updated, the comparison is always against the loaded number. A
        // failed lookup leaves location unchanged.
        if (number.isNotBlank() && selectedAddress.number != number) {
            getLocationByAddress(
                selectedAddress.copy(
                    number = number
                )
            ).orNull()?.apply {
                setState {
                    copy(
                        location = this@apply
                    )
                }
            }
        }
    }

    private fun loadAddress() = viewModelScope.launch {
        // Without permission, the UI shows its own prompt, and the answer comes back as
        // ManageRequestPermission.
        if (permissionsRequester.checkPermissions(Permissions.location)) {
            loadAddressWithPermissionChecked(true)
        } else {
            dispatchAction(UiAction.ShowPermissionRequest)
        }
    }

    // Address source: navigation argument first, then saved delivery state without permission, else current location
    private fun loadAddressWithPermissionChecked(hasLocationPermission: Boolean) =
        viewModelScope.launch {
            val (address, location) = when {
                directionParcel != null -> {
                    // Here the second value is the user's position from the argument, not the
                    // address point.
                    toAddress(directionParcel) to directionParcel.userLocation.toPoint()
                }
                !hasLocationPermission -> {
                    // Only the first emission is used; an empty flow or failed result yields an
                    // empty Address(), whose location becomes an empty point.
                    val address = getDeliveryState().firstOrNull()?.orNull()?.deliveryAddress
                        ?: Address()

                    address to address.location.orEmpty()
                }
                else -> {
                    val address = getAddressByLocation()
                    address to address.location.orEmpty()
                }
            }
            // location is always the address point, while userLocation takes the second value of
            // the pair.
            setState { copy(location = address.location.orEmpty(), userLocation = location) }
            selectedAddress = address
            dispatchAction(UiAction.FillData(address))
        }

    /**
     * The marker moves before reverse geocoding finishes; selectedAddress is then replaced
     * entirely by the geocoded address.
     */
    private fun updateAddress(point: Point) = viewModelScope.launch {
        setState { copy(location = point) }
        selectedAddress = getAddressByPoint(point)
        dispatchAction(UiAction.FillData(selectedAddress))
    }

    private fun checkAddress(
        street: String,
        number: String,
        complement: String,
        city: String,
        alias: String
    ) = when {
        // Checks run in order and both first cases apply only to favorites: a blank alias is
        // rejected before login is checked. A non-favorite skips straight to the number check.
        alias.isBlank() && state.value.isFavorite -> setState {
            copy(
                aliasError = stringsProvider.invoke(R.string.ecommerce_alias_text_empty)
            )
        }
        !preferencesHandler.isIdentifiedUser() && state.value.isFavorite -> {
            sendWarningLoginAnalytics()
            // Confirming the anonymous alert sends the user to login; the address is not saved.
            dispatchAction(UiAction.ShowAnonymousAlert { dispatchAction(UiAction.GoLogin) })
        }
        else -> {
            // The alias error is cleared only once validation passes.
            setState { copy(aliasError = null) }

            checkNumberAddress(
                number,
                street,
                city,
                complement,
                alias
            )
        }
    }

    private fun checkNumberAddress(
        number: String,
        street: String,
        city: String,
        complement: String,
        alias: String
    ) {
        // A blank number asks for confirmation; the alert's callback returns null to accept no
        // number or a string to use as the number.
        if (number.isBlank()) {
            dispatchAction(UiAction.ShowNoNumberAlertConfirmation(
                config = AddressNumberConfirmationAlert.Configuration(
                    street = street,
                    city = city
                ),
                onConfirm = { number -> onConfirmNumber(city, street, number, complement, alias) }
            ))
        } else {
            // Uses the current state location, which reflects map moves and number-edit geocoding.
            confirmAddress(city, street, number, complement, state.value.location, alias)
        }
    }

    private fun onConfirmNumber(
        city: String,
        address: String,
        number: String?,
        complement: String,
        alias: String
    ) = viewModelScope.launch {
        // A null number saves at the current map point with no number.
        if (number == null) {
            confirmAddress(city, address, number, complement, state.value.location, alias)
        } else {
            // The form is refilled with the new number, and that address is geocoded; if geocoding
            // fails, nothing is saved and no error action is sent.
            selectedAddress.copy(
                number = number
            ).apply {
                dispatchAction(UiAction.FillData(this))
                getLocationByAddress(this).orNull()?.apply {
                    confirmAddress(city, address, number, complement, this, alias)
                }
            }
        }
    }

    /**
     * The delivery method of the stored state is reported, or an empty string when no state is
     * available.
     */
    private fun sendWarningLoginAnalytics() = viewModelScope.launch {
        (getDeliveryState()
            .firstOrNull()
            ?.orNull()
            ?.type
            ?.let { deliveryType -> toDeliveryMethod(deliveryType) } ?: "")
            .apply {
                analyticsManager.sendFirebaseWarningLoginEvent(
                    FirebaseAnalyticsData(
                        deliveryMethod = this
                    )
                )
            }
    }

    private fun confirmAddress(
        city: String,
        address: String,
        number: String?,
        complement: String,
        location: Point?,
        alias: String
    ) = viewModelScope.launch {
        setState { copy(loading = true) }
        // The point, or an empty point when null, is reverse geocoded only for state and postal
        // code; the other fields come from the form.
        val detailedAddress = getAddressByPoint(location.orEmpty())

        var addressToSave = Address(
            city = city,
            address = address,
            number = number,
            complement = complement,
            state = detailedAddress.state,
            postalCode = detailedAddress.postalCode,
            location = location,
            alias = alias
        )

        // For favorites, the address is sent to the server, then the user's favorites are searched
        // for the same alias so the local copy takes that id; if none matches, the id stays
        // default.
        if (state.value.isFavorite) {
            sendFavoriteAddress(addressToSave)

            getUser()
                .orNull()
                ?.favoriteAddresses
                ?.find { it.alias == addressToSave.alias }
                ?.apply {
                    addressToSave = addressToSave.copy(id = this.id)
                }
        }

        saveAddressInRoom(addressToSave).apply {
            // A left result shows the save error and keeps the user here; a right result logs
            // analytics and goes home.
            if (!isRight())
                dispatchAction(UiAction.ShowSaveAddressError)
            else {
                sendConfirmAddressAnalytics(addressToSave.city.orEmpty())
                dispatchAction(UiAction.GoToHome)
            }
        }
        // Loading is cleared after either outcome.
        setState { copy(loading = false) }
    }

    /**
     * The delivery method is always reported as Delivery, whatever the stored state type.
     */
    private suspend fun sendConfirmAddressAnalytics(city: String) {
        val user = getUser().orNull()

        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.ConfirmAddress,
            data = FirebaseAnalyticsData(
                userId = user?.mcId,
                userCountryCode = preferencesHandler.getSessionCountry(),
                city = city,
                deliveryMethod = toDeliveryMethod(DeliveryType.Delivery),
            )
        )
    }

    /**
     * Complement, state, postal code and alias are left at Address defaults.
     */
    private fun toAddress(parcel: ParcelDirectionPredicted) = Address(
        city = parcel.city,
        address = parcel.address,
        number = parcel.numberAddress,
        location = parcel.placeLocation.toPoint()
    )

}
