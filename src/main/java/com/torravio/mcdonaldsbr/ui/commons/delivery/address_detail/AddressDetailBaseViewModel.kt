/*
 * Drives a delivery-address detail screen: it loads a starting address, lets the user edit number,
 * neighborhood, instructions and alias, keeps the confirm button and error flags in step with
 * those edits, and finally checks delivery coverage before handing the address on to be saved.
 * Data enters from the navigation parcel, the saved delivery state or the device location, and
 * lands in two places that must stay in step: the mutable selectedAddress field and the published
 * UiState. LoadAddress has to run first, because it fills selectedAddress and
 * ecommerceConfiguration, which every later validation reads. Confirmation goes checkAddress, then
 * confirmAddress, then a dialog, then saveAddress, then ClearCache.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseViewContract.UiIntent.*
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsWarningType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase
import com.norvevex.mcdonalds.configuration_domain.countries.orDefault
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.ConfirmAddressDialogConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelDirectionPredicted
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_ui.mappers.toPoint
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.mapper.buildLocationNamePinValue
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByLocationUseCase
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByPointUseCase
import com.norvevex.mcdonalds.location_usecases.address.GetLocationByAddressUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetDlvCoordinatesAvailabilityUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.SendFavoriteAddressUseCase
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.UpdateFavoriteAddressUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * saveAddressInRoom, preferencesHandler and stringsProvider are internal rather than private so
 * other classes in the module can use them; SaveAddressAction receives this whole view model when
 * an address is saved.
 */
class AddressDetailBaseViewModel @Inject constructor(
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val getAddressByLocation: GetAddressByLocationUseCase,
    private val getAddressByPoint: GetAddressByPointUseCase,
    private val getLocationByAddress: GetLocationByAddressUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    internal val saveAddressInRoom: SaveAddressInRoomUseCase,
    private val getUser: RetrieveUserUseCase,
    private val sendFavoriteAddress: SendFavoriteAddressUseCase,
    internal val preferencesHandler: PreferencesHandler,
    internal val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    savedStateHandle: SavedStateHandle,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val updateFavoriteAddress: UpdateFavoriteAddressUseCase,
    private val getDlvCoordinatesAvailability: GetDlvCoordinatesAvailabilityUseCase,
    private val sendGoLoginAnalytics: SendGoLoginAnalyticsUseCase
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {
    /**
     * Read once from the "args" key; when present it wins over every other address source in
     * getAddressNLocation, and its isFavorite and id decide whether saveAddress updates an
     * existing favorite.
     */
    private val directionParcel: ParcelDirectionPredicted? = savedStateHandle["args"]
    /**
     * Stays null until loadAddressWithPermissionChecked finishes or when the configuration call
     * fails; while null the neighborhood counts as ready, showNeighborhood is false and
     * keepMapLocation is treated as off.
     */
    private var ecommerceConfiguration: EcommerceConfiguration? = null
    /**
     * Working copy of the address that the edit intents change; validation reads it instead of
     * UiState.address, which is not always updated with it (clearing the number touches only this
     * field).
     */
    internal var selectedAddress: Address = Address()
    /**
     * Holds the latest typed house number; as a StateFlow it emits only when the value differs
     * from the previous one, so re-entering the same number does not trigger a new lookup.
     */
    private val numberAddressState = MutableStateFlow(emptyString())

    init {
        // Number edits are debounced before resolving the address location
        viewModelScope.launch {
            // With the 1000 ms debounce, typing "1", "12" and "123" within a second results in a
            // single updateNumberAddress("123").
            numberAddressState
                .debounce(1000L)
                .collect { updateNumberAddress(it) }
        }
    }

    /**
     * A getter, so each access builds a fresh default UiState.
     */
    override val initialViewState get() = UiState()

    // The state and action classes of this package change the state and send actions through these.
    internal fun updateState(newState: UiState.() -> UiState) = setState(newState)
    internal fun sendAction(action: UiAction) = dispatchAction(action)

    /**
     * Most branches finish synchronously, but loadAddress, updateAddress, confirmAddress and
     * saveAddress launch coroutines, so this returns before their results reach the state.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is LoadAddress -> loadAddress()
            is UpdateAddress -> updateAddress(intent.point)
            is OnNumberEdited -> numberAddressState.emit(intent.number)
            is ConfirmAddress -> checkAddress(
                intent.street,
                intent.number,
                intent.complement,
                intent.specialInstructions,
                intent.city,
                intent.alias
            )
            is OnFavoriteAddress -> onFavoriteAddressClicked(intent.alias)
            is SaveAddress -> saveAddress(intent.address)
            is SendScreenViewEvent -> sendScreenNameEvent()
            is RefineLocation -> goRefineLocation()
            is OnRefineUserLocationConfirmed -> {
                // The refined pin goes into state.location, which confirmAddress and the
                // keepMapLocation check use; userLocation, the starting point for refining, is
                // left unchanged.
                setState { copy(location = intent.point) }
                // Also stored on selectedAddress so the working copy carries the refined
                // coordinates.
                selectedAddress = selectedAddress.copy(location = intent.point)
            }
            is OnNeighborhoodEdited -> onNeighborhoodEdited(intent.neighborhood)
            is OnCheckNumberAddress -> onCheckWithoutNumber(intent.isChecked)
            is OnInstructionsEdited -> onInstructionEdited(intent.instructions)
            is OnCheckFields -> checkFields(intent.isChecked)
            is Navigate -> dispatchAction(UiAction.Navigate)
            is CheckAddressAlias -> checkAddressAlias(intent.alias)
            else -> { /* Do nothing */ }
        }
    }

    /**
     * Only stores the alias and revalidates; the alias error text is set by
     * onFavoriteAddressClicked and checkAddress.
     */
    private fun checkAddressAlias(alias: String) {
        setState { copy(alias = alias) }
        checkConfirmButtonEnabled()
    }

    /**
     * Toggles the favorite flag: aliasFavoriteEmptyError is the negated current value, so it is
     * also the new isFavorite value.
     */
    private fun onFavoriteAddressClicked(alias: String) {
        val aliasFavoriteEmptyError = !state.value.isFavorite

        // An error appears only when favorite is being switched on with an empty alias; for
        // example, isFavorite false and alias "" gives isFavorite true plus the empty-alias text,
        // and switching favorite off clears the error.
        val msgError = when (alias.isEmpty() && aliasFavoriteEmptyError) {
            true -> stringsProvider(R.string.ecommerce_alias_text_empty)
            else -> emptyString()
        }

        setState { copy(isFavorite = aliasFavoriteEmptyError, aliasError = msgError, alias = alias) }
        checkConfirmButtonEnabled()
    }

    /**
     * POI and lite addresses need no house number, so only the instructions are checked for them;
     * other addresses follow the without-number checkbox logic.
     */
    private fun checkFields(isChecked: Boolean) {
        if (state.value.isPoi || state.value.isAddressLite) {
            val shouldShowInstructions = selectedAddress.specialInstructions.isNullOrBlank()
            setState { copy(showIndicationsError = shouldShowInstructions) }
        } else {
            onCheckWithoutNumber(isChecked)
        }
    }

    /**
     * Ticking "without number" drops the number from selectedAddress, so instructions become the
     * required field.
     */
    private fun onCheckWithoutNumber(isChecked: Boolean) {
        if (isChecked) {
            selectedAddress = selectedAddress.copy(number = null)
            setState {
                // The indications error here is raised when instructions are blank, the same
                // sense checkFields uses for POI and lite addresses.
                val shouldShowInstructions = selectedAddress.specialInstructions.isNullOrBlank()
                copy(withoutNumberSelected = true, showIndicationsError = shouldShowInstructions)
            }
        } else {
            // After unticking, the number stays null until the user types again, so the call at
            // 169 usually sets showNumberError back to true for a regular address.
            setState {
                copy(withoutNumberSelected = false, showNumberError = false, showIndicationsError = false)
            }
        }
        checkConfirmButtonEnabled()
    }

    /**
     * Written to both selectedAddress and UiState.address, because validation reads the former and
     * the view reads the latter.
     */
    private fun onNeighborhoodEdited(neighborhood: String) {
        selectedAddress = selectedAddress.copy(neighborhood = neighborhood)
        setState { copy(address = address.copy(neighborhood = neighborhood)) }
        checkConfirmButtonEnabled()
    }

    /**
     * showIndicationsError is not recomputed here; only checkFields and onCheckWithoutNumber set
     * it, and the confirm button keeps reading the old flag until one of them runs.
     */
    private fun onInstructionEdited(instructions: String) {
        selectedAddress = selectedAddress.copy(specialInstructions = instructions)
        setState { copy(address = address.copy(specialInstructions = instructions), optionalFieldHint = stringsProvider(R.string.ecommerce_address_detail_instructions_hint)) }
        checkConfirmButtonEnabled()
    }

    /**
     * A missing number counts as an error only when "without number" is unticked and the address
     * is neither POI nor lite; for POI or lite the takeIf gives null, which becomes false.
     */
    private fun checkConfirmButtonEnabled() {
        val isNumberEmptyErrorShown =
            !state.value.withoutNumberSelected && selectedAddress.number.isNullOrBlank().takeIf { state.value.isPoi.not() && state.value.isAddressLite.not() } ?: false
        val isInstructionsErrorShown = state.value.showIndicationsError
        val isAliasEmptyErrorShown = state.value.isFavorite && state.value.alias.isNullOrEmpty()
        // Example: hideNeighborhood false with neighborhood "  " is blank, so the section is not
        // ready, showNeighborhoodError is true and the button is disabled.
        val isNeighborhoodFilled = selectedAddress.neighborhood.orEmpty().isNotBlank()
        // Without configuration, or with the neighborhood hidden, the section counts as ready
        val neighborhoodSectionReady = isNeighborhoodFilled.takeIf { ecommerceConfiguration?.hideNeighborhood == false }.orTrue()
        // Enabled only when all four checks pass: neighborhood ready, no number error, no
        // instructions error and no empty favorite alias.
        val isConfirmButtonEnabled =
            !(!neighborhoodSectionReady || isNumberEmptyErrorShown || isInstructionsErrorShown || isAliasEmptyErrorShown)
        setState {
            copy(
                enabledConfirmButton = isConfirmButtonEnabled,
                showNeighborhoodError = !neighborhoodSectionReady,
                showNumberError = isNumberEmptyErrorShown
            )
        }
    }

    /**
     * Tags the screen view with the ecommerce, locator and address/add content groups.
     */
    private fun sendScreenNameEvent() {
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.LOCATOR)
                .setContentGroup3(ScreenViewTagAnalytics.ADDRESS.screenName, ScreenViewTagAnalytics.ADD.screenName)
                .build()
        )
    }

    private fun sendRefineLocationAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.FitMap, FirebaseAnalyticsData())
    }

    /**
     * The refine screen starts from userLocation, falling back to the session country's default
     * point, and receives the pin label built from selectedAddress.
     */
    private fun goRefineLocation() {
        sendRefineLocationAnalytics()
        dispatchAction(UiAction.GoRefineLocation(state.value.userLocation.orDefault(preferencesHandler.sessionCountry), selectedAddress.toLocationNamePin()))
    }

    /**
     * The permission is checked inside a coroutine, which then launches a second coroutine to do
     * the loading.
     */
    private fun loadAddress() = viewModelScope.launch {
        val isLocationPermissionGranted = permissionsRequester.checkPermissions(Permissions.location)
        loadAddressWithPermissionChecked(isLocationPermissionGranted)
    }

    /**
     * loadAddress passes no parcelDirection, so the second branch of getAddressNLocation applies
     * only to callers that supply one.
     */
    private fun loadAddressWithPermissionChecked(hasLocationPermission: Boolean, parcelDirection: ParcelDirectionPredicted? = null) = viewModelScope.launch {
        val (address, location, isPoi) = getAddressNLocation(parcelDirection, hasLocationPermission)
        // Fetched after the address is resolved; a failed fetch leaves the configuration null with
        // the defaults described on the field.
        ecommerceConfiguration = getEcommerceConfiguration().getOrNull()

        setState {
            copy(
                address = address,
                isAddressLite = isPoi,
                userLocation = location,
                showNeighborhood = ecommerceConfiguration?.hideNeighborhood?.not().orFalse(),
                // The pin may be moved (refine location) where the configuration allows it, as LoadAddressState's canPinMove.
                enabledRefineButton = ecommerceConfiguration?.allowPinDrag.orFalse()
            )
        }

        // Replaces selectedAddress entirely, so any edits made before loading completes are lost;
        // the parcel alias goes only into the FillData copy sent to the view.
        selectedAddress = address
        dispatchAction(UiAction.FillData(address.copy(alias = directionParcel?.alias)))
    }

    /**
     * Returns (address, user location, isPoi), trying sources in order: the saved-state parcel,
     * then an explicit parcel when permission is denied, then the stored delivery address, then a
     * lookup from the device location.
     */
    private suspend fun getAddressNLocation(
        parcelDirection: ParcelDirectionPredicted?,
        hasLocationPermission: Boolean
    ) = when {
        directionParcel != null ->
            Triple(directionParcel.toAddress(), directionParcel.userLocation.toPoint(), directionParcel.isPoi)

        hasLocationPermission.not() && parcelDirection != null ->
            Triple(parcelDirection.toAddress(), parcelDirection.userLocation.toPoint(), parcelDirection.isPoi)

        // Without permission and without a parcel, the first emission of the delivery state is
        // used; a missing emission, a failure or a null address all give an empty Address, and its
        // location falls back to the session country.
        hasLocationPermission.not() ->
            with(
                getDeliveryState()
                    .firstOrNull()
                    ?.getOrNull()
                    ?.deliveryAddress ?: Address()
            ) {
                Triple(this, location.orDefault(preferencesHandler.sessionCountry), false)
            }

        else ->
            with(getAddressByLocation()) {
                Triple(this, location.orDefault(preferencesHandler.sessionCountry), false)
            }
    }

    /**
     * Reverse-geocodes the moved point into a new selectedAddress, discarding earlier edits; only
     * userLocation changes in the state, not location.
     */
    private fun updateAddress(point: Point) = viewModelScope.launch {
        setState { copy(userLocation = point) }
        selectedAddress = getAddressByPoint(point)
        dispatchAction(UiAction.FillData(selectedAddress))
    }

    /**
     * The branches are checked in order: a blank alias while favorite is on only shows the error,
     * an anonymous user with favorite on gets the login alert, and everyone else proceeds to
     * confirmation.
     */
    private fun checkAddress(
        street: String,
        number: String,
        complement: String,
        specialInstructions: String?,
        city: String,
        alias: String
    ) {
        if (alias.isBlank() && state.value.isFavorite) {
            setState { copy(aliasError = stringsProvider(R.string.ecommerce_alias_text_empty)) }
        } else if (!preferencesHandler.isIdentifiedUser && state.value.isFavorite) {
            sendWarningLoginAnalytics()
            // The lambda runs only if the user chooses to log in from the alert; the address is
            // not confirmed on this path.
            dispatchAction(UiAction.ShowAnonymousAlert {
                sendGoLoginAnalytics()

                dispatchAction(UiAction.GoLogin)
            })
        } else {
            setState {
                copy(showNumberError = false, aliasError = null)
            }
            // The typed alias is kept only for favorites; a non-favorite address is confirmed with
            // an empty alias.
            confirmAddress(
                city = city,
                address = street,
                number = number,
                complement = complement,
                specialInstructions = specialInstructions,
                location = state.value.location,
                alias = if (state.value.isFavorite) {
                    alias
                } else {
                    emptyString()
                }
            )
        }
    }

    private fun sendWarningLoginAnalytics() {
        analyticsManager.sendFirebaseWarningLoginEvent(FirebaseAnalyticsData())
    }

    /**
     * Combines values from three sources: city, number, complement and instructions from the form,
     * postal code (and state, when the selected one is missing) from reverse-geocoding location,
     * and the remaining fields from selectedAddress.
     */
    private fun confirmAddress(
        city: String,
        address: String,
        number: String,
        complement: String,
        specialInstructions: String?,
        location: Point?,
        alias: String
    ) = viewModelScope.launch {
        setState { copy(loading = true) }
        // A null location is geocoded as the session country's default point.
        val addressConfirmed = getAddressByPoint(location.orDefault(preferencesHandler.sessionCountry))
        val addressToBuild = Address(
            city = city,
            street = if (selectedAddress.poiName.isNullOrBlank()) address else confirmAddressFallback(),
            poiName = selectedAddress.poiName,
            state = selectedAddress.state.ifNullOrEmpty(addressConfirmed.state.orEmpty()),
            neighborhood = selectedAddress.neighborhood,
            shortCity = selectedAddress.shortCity,
            number = number,
            complement = complement,
            specialInstructions = specialInstructions,
            postalCode = addressConfirmed.postalCode,
            location = location,
            alias = alias,
            country = selectedAddress.country
        )
        // Loading ends before the dialog appears; nothing is saved unless the user accepts it,
        // which runs the lambda.
        setState { copy(loading = false) }
        dispatchAction(
            UiAction.ShowConfirmAddressAlert(
                ConfirmAddressDialogConfig(
                    texts = addressToBuild.buildConfirmAlertMessage(),
                    complement = addressToBuild.specialInstructions
                )
            ) {
                sendConfirmAddressAnalytics()
                saveAddress(addressToBuild)
            }
        )
    }

    /**
     * Used as the street only when the address has a POI name: lite addresses get the fixed "no
     * house number" text, others get a pin label built from street, number, neighborhood, short
     * city and country.
     */
    private fun confirmAddressFallback() = if (state.value.isAddressLite) {
        stringsProvider(R.string.ecommerce_address_detail_predicted_address_no_house_number)
    } else {
        buildLocationNamePinValue(
            with(selectedAddress) {
                Address(
                    street = street,
                    number = number,
                    neighborhood = neighborhood,
                    shortCity = shortCity,
                    country = country
                )
            },
            preferencesHandler
        )
    }

    /**
     * For favorites, the favorite is created or updated first, and the user's favorites are then
     * read back to attach the id of the first one whose alias matches; the results of the update
     * and send calls themselves are not inspected.
     */
    private fun saveAddress(address: Address) {
        viewModelScope.launch {
            setState { copy(loading = true) }
            var addressToSave = address
            if (state.value.isFavorite) {
                if (directionParcel?.isFavorite == true) {
                    updateFavoriteAddress(addressToSave.copy(id = directionParcel.id))
                } else {
                    // address and addressToSave are still the same object here, since
                    // addressToSave is reassigned only after the user lookup.
                    sendFavoriteAddress(address)
                }

                val user = getUser().getOrNull()
                val favoriteAddress = user?.favoriteAddresses?.firstOrNull { it.alias == addressToSave.alias }
                if (favoriteAddress != null) {
                    addressToSave = addressToSave.copy(id = favoriteAddress.id)
                }
            }

            // A missing location is sent as a point with lat and lng of zero.
            val pickUpLocationRequest = with(addressToSave.location) {
                listOf(Point(this?.lat.orZero(), this?.lng.orZero()))
            }

            // Delivery is accepted only when the first availability entry says so; an empty list,
            // a false flag or a Left all lead to the no-delivery alert.
            when (val deliveryAvailabilityState = getDlvCoordinatesAvailability(pickUpLocationRequest)) {
                is Either.Right -> {
                    if (deliveryAvailabilityState.value.firstOrNull()?.deliveryAvailable.orFalse()) {
                        // Loading is not reset on this path; SaveAddressAction receives this view
                        // model and the address with its resolved id.
                        dispatchAction(UiAction.ClearCache(SaveAddressAction(this@AddressDetailBaseViewModel, addressToSave)))
                    } else {
                        showRestaurantHasNotDeliveryAlert()
                    }
                }

                is Either.Left -> {
                    showRestaurantHasNotDeliveryAlert()
                }
            }
        }
    }

    /**
     * Loading is cleared here because this alert ends the save attempt; confirming switches the
     * flow to pickup, cancelling navigates back.
     */
    private fun showRestaurantHasNotDeliveryAlert() {
        setState { copy(loading = false) }
        sendRestaurantNotAvailableAnalytics()
        val alertConfig = InformationAlert.Configuration(
            title = stringsProvider(R.string.ecommerce_onboarding_no_delivery_title),
            confirmConfig = InformationAlert.ConfirmConfiguration(
                text = stringsProvider(R.string.ecommerce_onboarding_no_delivery_ok)
            ),
            cancelConfig = InformationAlert.CancelConfiguration.Show(
                text = stringsProvider(R.string.ecommerce_onboarding_no_delivery_ko)
            ),
            message = stringsProvider(R.string.ecommerce_onboarding_no_delivery_body)
        )
        dispatchAction(UiAction.ShowDeliveryAlert(
            alertConfig,
            onConfirm = {
                sendSelectSearchCloserRestaurantAnalytics()
                dispatchAction(UiAction.SetPickUpType)
            },
            onCancel = {
                dispatchAction(UiAction.GoBack)
            }
        ))
    }

    private fun sendSelectSearchCloserRestaurantAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.SearchCloserRestaurant, FirebaseAnalyticsData())
    }

    /**
     * The address location comes from placeLocation, while getAddressNLocation takes the user
     * location from the parcel's userLocation.
     */
    private fun ParcelDirectionPredicted.toAddress() = Address(
        city = this.city,
        street = this.address,
        poiName = this.poiName,
        number = this.numberAddress,
        location = this.placeLocation.toPoint(),
        state = this.state,
        neighborhood = this.neighborhood,
        shortCity = this.shortCity,
        country = this.country
    )

    /**
     * Runs once per debounced number; a blank number skips geocoding and only revalidates.
     */
    internal fun updateNumberAddress(number: String) = viewModelScope.launch {

        selectedAddress = selectedAddress.copy(number = number)

        if (number.isBlank()) {
            checkConfirmButtonEnabled()
            return@launch
        }

        // On success the map moves to the geocoded point, unless keepMapLocation is on and a
        // location already exists; for example, with keepMapLocation false, number "123" moves the
        // pin to the geocoded street-plus-123 point, and a failed lookup leaves the location as it
        // is.
        val addressLocationResult = getLocationByAddress(selectedAddress).getOrNull()
        if (addressLocationResult != null) {
            val point =
                ((if (ecommerceConfiguration?.keepMapLocation == true) state.value.location else null))
                    .orElse { addressLocationResult }
            setState { copy(location = point) }
        }
        checkConfirmButtonEnabled()
    }

    /**
     * Reports the no-coverage warning type along with the restaurant-not-available event.
     */
    private fun sendRestaurantNotAvailableAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.RestaurantNotAvailable,
            FirebaseAnalyticsData(
                warningType = AnalyticsWarningType.WithoutCoverage.description
            )
        )
    }

    /**
     * Passes true to the selected-restaurant lookup; if the lookup fails the event is still sent,
     * with a null restaurant code.
     */
    internal suspend fun sendSelectedRestaurantAnalytics() {
        val restaurant = getSelectedRestaurant(true).getOrNull()
        analyticsManager.sendSelectRestaurantEvent(
            FirebaseAnalyticsData(
                deliveryType = AnalyticsDeliveryType.Delivery,
                restaurantCode = restaurant?.code
            )
        )
    }

    /**
     * Sent from the confirm-address dialog's accept callback, just before saveAddress.
     */
    internal fun sendConfirmAddressAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.ConfirmAddress, FirebaseAnalyticsData())
    }

}
