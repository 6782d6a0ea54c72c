/*
 * Backs a delivery address form for Colombian cities. It loads the city list, tracks the typed
 * city and street to enable the confirm button, and checks the city against the loaded list. It
 * then sends the address to be sanitized and, on success, logs analytics and navigates to
 * confirmation; on failure it shows an error. All input arrives as intents through manageIntent.
 * savedCities, savedCity and savedStreet are shared state between intents, so LoadCities has to
 * finish before OnCheckAddress can match a city. A separate intent switches delivery type, logs
 * analytics and navigates to selection.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify

import androidx.lifecycle.viewModelScope
import com.torravio.data.analytics.AnalyticsManager
import com.torravio.domain.analitycs.FirebaseAnalyticsData
import com.torravio.domain.analitycs.FirebaseAnalyticsEvents
import com.torravio.domain.data_extensions.toDeliveryMethod
import com.torravio.domain.delivery.Address
import com.torravio.domain.delivery.ColombiaCity
import com.torravio.domain.delivery.DeliveryState
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.parcelize.ParcelAddress
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase
import com.torravio.usecases.delivery.SetDeliveryTypeUseCase
import com.torravio.usecases.delivery.lookup.GetColombiaCitiesUseCase
import com.torravio.usecases.delivery.lookup.SanitizeColombiaAddressUseCase
import com.torravio.usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Ties the screen's state, intents and one-shot actions into BaseViewModelWithActions; every
 * dependency is injected.
 */
class DeliveryAddressFormViewModel @Inject constructor(
    private val getColombiaCities: GetColombiaCitiesUseCase,
    private val sanitizeColombiaAddress: SanitizeColombiaAddressUseCase,
    private val setDeliveryType: SetDeliveryTypeUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getUser: RetrieveUserUseCase,
    private val analyticsManager: AnalyticsManager,
    private val stringsProvider: StringsProvider
) : BaseViewModelWithActions<DeliveryAddressFormViewModel.UiState, DeliveryAddressFormViewModel.UiIntent, DeliveryAddressFormViewModel.UiAction>() {

    /**
     * Filled only by loadCities and read by checkFields; until cities load it stays an empty list.
     */
    private var savedCities: List<ColombiaCity> = listOf()
    /**
     * Raw city text from the latest SetCity intent; null until the user first edits the field.
     */
    private var savedCity: String? = null
    /**
     * Raw street text from the latest SetStreetCity intent; null until first edited.
     */
    private var savedStreet: String? = null

    /**
     * cityError holds the required-field message set by checkFields, and buttonEnabled mirrors
     * checkStateButton.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val cities: List<ColombiaCity> = listOf(),
        val cityError: String? = null,
        val buttonEnabled: Boolean = false,
        val deliveryTypeToggleSetup: DeliveryTypeToggleUi = DeliveryTypeToggleUi(),
        val deliveryState: DeliveryState = DeliveryState()
    )

    sealed class UiIntent {
        object LoadCities : UiIntent()
        data class OnCheckAddress(val complement: String) : UiIntent()
        data class SetCity(val city: String) : UiIntent()
        data class SetStreetCity(val street: String) : UiIntent()
        data class ChangeDeliveryType(val type: DeliveryType) : UiIntent()
    }

    /**
     * Dispatched once, for navigation and error display, not kept in state.
     */
    sealed class UiAction {
        class GoToConfirmAddress(val args: ParcelAddress) : UiAction()
        object ShowAddressSearchError : UiAction()
        class GoToSelection(val type: DeliveryType) : UiAction()
    }

    /**
     * Starts with no cities, no error, not loading and the button disabled.
     */
    override val initialViewState: UiState = UiState()

    /**
     * Each intent maps to exactly one handler. Only LoadCities, OnCheckAddress and
     * ChangeDeliveryType start coroutines.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.LoadCities -> loadCities()
            is UiIntent.OnCheckAddress -> checkFields(intent.complement)
            is UiIntent.SetCity -> checkCityIsBlank(intent.city)
            is UiIntent.SetStreetCity -> checkStreetIsBlank(intent.street)
            is UiIntent.ChangeDeliveryType -> onChangeDeliveryType(intent.type)
        }
    }

    private fun loadCities() {
        viewModelScope.launch {
            // Launches its own coroutine and returns at once, so the toggle state can land before
            // or after the cities.
            setupDeliveryTypeToggle()
            setState { state -> state.copy(isLoading = true) }
            // Returns the list directly, unlike the other use cases here, whose results are
            // unwrapped with fold or orNull.
            val cities = getColombiaCities()
            savedCities = cities
            setState { state -> state.copy(cities = cities, isLoading = false) }
        }
    }

    private fun checkColombiaAddress(colombiaCity: ColombiaCity, street: String, complement: String) {
        viewModelScope.launch {
            setState { it.copy(isLoading = true) }
            // Both branches clear isLoading first. On success, both analytics events are sent
            // before the navigation action.
            sanitizeColombiaAddress(colombiaCity, street, complement).fold(
                {
                    setState { it.copy(isLoading = false) }
                    dispatchAction(UiAction.ShowAddressSearchError)
                },
                { address ->
                    setState { it.copy(isLoading = false) }
                    sendSelectedRestaurantAnalytics(address)
                    // A null city is logged as an empty string.
                    sendConfirmAddressAnalytics(address.city ?: "")
                    dispatchAction(UiAction.GoToConfirmAddress(address.toParcel()))
                }
            )
        }
    }

    private suspend fun sendConfirmAddressAnalytics(city: String) {
        // A failed user lookup gives a null user, so userId and userCountry are null but the event
        // is still sent.
        val user = getUser().orNull()
        val event = FirebaseAnalyticsEvents.ConfirmAddress
        val analyticsData = FirebaseAnalyticsData(
            userId = user?.mcId,
            userCountry = user?.country,
            deliveryCity = city,
            deliveryMethod = DeliveryType.Delivery.toDeliveryMethod()
        )
        analyticsManager.sendFirebaseEcommerceEvents(event, analyticsData)
    }

    private fun sendSelectedRestaurantAnalytics(address: Address) {
        analyticsManager.sendSelectRestaurantEvent(FirebaseAnalyticsData(
            deliveryCity = address.city ?: "",
            deliveryMethod =  DeliveryType.Delivery.toDeliveryMethod(),
            deliveryAddress = address.toLocationName()
        ))
    }

    /**
     * The complement is not stored and is passed straight through. A city that was never set is
     * checked as "".
     */
    private fun checkFields(complement: String) {
        val city = savedCities.checkColombiaCityIsValid(savedCity ?: "")
        if (city == null) {
            // The error stays until the next SetCity intent clears it.
            setState { it.copy(cityError = stringsProvider(R.string.error_required_field)) }
        } else {
            checkColombiaAddress(city, savedStreet ?: "", complement)
        }
    }

    private fun checkCityIsBlank(city: String) {
        // Any city edit clears a previous required-field error before the button state is
        // recomputed.
        setState { it.copy(cityError = null) }
        savedCity = city
        checkStateButton()
    }

    private fun checkStreetIsBlank(street: String) {
        savedStreet = street
        checkStateButton()
    }

    private fun checkStateButton() {
        // Example: city "Bogotá" with street "  " gives isNullOrBlank true for the street, so the
        // button stays disabled.
        setState { it.copy(buttonEnabled = !savedCity.isNullOrBlank() && !savedStreet.isNullOrBlank()) }
    }

    /**
     * Sends the toggle analytics event, stores the chosen type, then navigates, in that order.
     */
    private fun onChangeDeliveryType(type: DeliveryType) {
        viewModelScope.launch {
            val user = getUser().orNull()
            // As an expression this when must cover every DeliveryType, so adding one requires a
            // new event here.
            val event = when (type) {
                DeliveryType.PickUp -> FirebaseAnalyticsEvents.ToogleMop
                DeliveryType.Delivery -> FirebaseAnalyticsEvents.ToogleDlv
            }
            analyticsManager.sendFirebaseEcommerceEvents(event, FirebaseAnalyticsData(
                userId = user?.mcId,
                userCountry = user?.country,
                deliveryCity = null,
                deliveryMethod = type.toDeliveryMethod(),
                buttonSection = "menu"
            ))

            // The type is stored before GoToSelection is dispatched.
            setDeliveryType(type)
            dispatchAction(UiAction.GoToSelection(type))
        }
    }

    private suspend fun setupDeliveryTypeToggle() {
       viewModelScope.launch {
            val toggleSetup = getDeliveryTypeToggleUi()
            setState { it.copy(deliveryTypeToggleSetup = toggleSetup) }
        }
    }

    /**
     * A failed configuration lookup becomes null, which toDeliveryTypeToggleUi receives as a
     * nullable receiver.
     */
    private suspend fun getDeliveryTypeToggleUi() =
        getCountryConfiguration().orNull().toDeliveryTypeToggleUi()
}
