/*
 * Turns typed search text into either Colombian city matches or address predictions and publishes
 * them through a single UiState. Each SearchAddress intent is written to a StateFlow that the init
 * block collects with a 500 ms debounce. For each settled value it cancels the previous search job
 * and starts a new one, choosing the city path or the prediction path from isColombia. A Load
 * intent has to run first: it fills the user address, the ecommerce configuration and either the
 * city list or the maps key that the search paths read.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.stripAccents
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseSingleStateViewModel
import com.norvevex.mcdonalds.home_ui.ui.compose.PairKey
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.PredictedAddress
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity
import com.norvevex.mcdonalds.location_ui.mappers.toPredictedAddress
import com.norvevex.mcdonalds.location_usecases.address.FindPredictionDirectionsUseCase
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByLocationUseCase
import com.norvevex.mcdonalds.location_usecases.lookup.GetColombiaCitiesUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)

@HiltViewModel
class SearchAddressRestaurantViewModel @Inject constructor(
    private val getAddressByLocation: GetAddressByLocationUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val analyticsManager: AnalyticsManager,
    private val findPredictionDirections: FindPredictionDirectionsUseCase,
    val preferences: PreferencesHandler,
    private val getColombiaCities: GetColombiaCitiesUseCase,
) : BaseSingleStateViewModel<SearchAddressRestaurantViewModel.UiState, SearchAddressRestaurantViewModel.UiIntent>() {

    /**
     * Stays null until a Load completes, and loadGoogleMapKey does nothing while it is null.
     */
    private var configuration: EcommerceConfiguration? = null
    /**
     * Its location is passed to the prediction search; before Load it is null, so predictions are
     * requested with a null location.
     */
    private var userAddress: Address? = null
    /**
     * As a StateFlow it does not re-emit a value equal to the current one. Its initial empty
     * string also reaches the collector once the debounce ends, which runs an empty-results pass.
     */
    private val addressState = MutableStateFlow("")
    private var searchJob: Job? = null
    /**
     * Loaded at most once per ViewModel and filtered locally on every city search.
     */
    var savedCities: List<ColombiaCity> = emptyList()

    data class UiState(
        val addressList: List<PredictedAddress> = emptyList(),
        val textSearched: String = emptyString(),
        val shouldScrollToItem: Boolean = true,
        val justClearFocus: Boolean = false,
        val apiKeyLocation: PairKey? = null,
        // Colombia: autocomplete de ciudades
        val cities: List<ColombiaCity> = emptyList(),
        val isColombia: Boolean = false,
    )

    init {
        // The session country is read once here; the collector checks this flag on every emission.
        setState { copy(isColombia = preferences.getSessionCountry().orEmpty() == "CO") }
        viewModelScope.launch {
            // If "ca", "cal" and "cali" arrive less than 500 ms apart, only "cali" is searched.
            addressState.debounce(500L).collect {
                // Cancelling before the new launch means a slower, older search cannot overwrite
                // newer results.
                searchJob?.cancel()
                searchJob = if (state.value.isColombia) searchColombiaCities(it) else searchAddress(it)
            }
        }
    }

    sealed class UiIntent {
        data object Load : UiIntent()
        data class SearchAddress(public val address: String) : UiIntent()
    }

    override fun getInitialViewState() = UiState()

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.SearchAddress -> {
                emitAddress(intent.address)
            }
            UiIntent.Load -> {
                load()
            }
        }
    }

    private suspend fun load() {
        viewModelScope.launch {
            val permission = permissionsRequester.checkPermissions(Permissions.location)
            val address = if (permission) {
                getAddressByLocation()
            } else {
                // Falls back to a default Address when the flow emits nothing, the result failed
                // or it holds no delivery address.
                getDeliveryState().firstOrNull()?.getOrNull()?.deliveryAddress ?: Address()
            }

            userAddress = address
            configuration = getEcommerceConfiguration().getOrNull()
            // Checks the session country again instead of reading isColombia from the state.
            if (preferences.getSessionCountry().orEmpty() == "CO") {
                loadColombiaCities()
            } else {
                loadGoogleMapKey()
            }
        }
    }

    private suspend fun loadColombiaCities() {
        // If getColombiaCities returns an empty list, the next Load asks for it again and sets
        // isColombia again.
        if (savedCities.isEmpty()) {
            savedCities = getColombiaCities()
            setState { copy(isColombia = true) }
        }
    }

    private fun loadGoogleMapKey() {
        // Only assigns a key when none is stored yet and the stored country differs from the
        // session country. Once a non-empty key is set, later calls keep it.
        if (state.value.apiKeyLocation?.key.isNullOrEmpty() && preferences.getSessionCountry().orEmpty() != state.value.apiKeyLocation?.country) {
            // A missing or blank key leaves the state unchanged.
            configuration?.googleMapsApiKeyAndroidDelivery?.takeIf { it.isNotBlank() }?.let { key ->
                setState {
                    Timber.d("ApiLocationKey loaded")
                    copy(apiKeyLocation = PairKey(preferences.getSessionCountry().orEmpty(), key), isColombia = false)
                }
            }
        }
    }

    private suspend fun setEmptyResultsState() {
        // Because this runs inside the search job, a cancel during the delay leaves the old lists
        // in place.
        delay(300)
        setState {
            copy(addressList = emptyList(), cities = emptyList())
        }
    }

    private fun searchColombiaCities(text: String) = viewModelScope.launch {
        if (text.isEmpty()) {
            setEmptyResultsState()
        } else {
            // Both sides go through stripAccents and are compared ignoring case, so "cali" matches
            // a city named "Cali".
            val filtered = savedCities.filter { city ->
                city.city.stripAccents().contains(text.stripAccents(), ignoreCase = true)
            }
            setState { copy(cities = filtered) }
        }
    }

    /**
     * Each search runs in its own coroutine and writes addressList when it ends, unless a newer
     * search has replaced it first.
     */
    private fun searchAddress(address: String) = viewModelScope.launch {
        // Called on every search, so the key appears as soon as configuration has loaded.
        loadGoogleMapKey()
        if (address.isEmpty()) {
            setEmptyResultsState()
        } else {
            // Sent before the request, so a search is logged even when the prediction call fails.
            sendSearchAddressAnalytics(address)
            // A failed lookup turns into an empty list, which clears the shown predictions.
            val predictions = findPredictionDirections(address, userAddress?.location).getOrNull().orEmpty()
                .toPredictedAddress()

            setState { copy(addressList = predictions) }
        }
    }

    private fun sendSearchAddressAnalytics(address: String) {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseSDKEvent.SEARCH,
            data = FirebaseAnalyticsData(
                searchTerm = address,
            ),
        )
    }

    /**
     * Emitting to a MutableStateFlow does not suspend, so this coroutine only hands the text to
     * the debounced collector.
     */
    private fun emitAddress(address: String) = viewModelScope.launch {
        addressState.emit(address)
    }
}
