/*
 * Drives the delivery hub screen: it lists cities, remembers the chosen city in preferences, loads
 * that city's partners and turns a tapped partner into a UI action that opens a web view or an
 * external partner. Intents come in through manageIntent and change the shared UiState, which
 * holds the cities, the selected city, the dealers and two expand flags. Every state change here
 * sets those two flags to opposite values. Analytics calls run at startup and on each partner
 * selection.
 */
package com.norvevex.mcdonalds.hub_ui.hub

import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcoAnalyticParam
import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.params.AnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.hub_domain.CityItem
import com.norvevex.mcdonalds.hub_domain.DealerItem
import com.norvevex.mcdonalds.hub_domain.DealerType
import com.norvevex.mcdonalds.hub_ui.hub.HubViewContract.UiAction
import com.norvevex.mcdonalds.hub_ui.hub.HubViewContract.UiIntent
import com.norvevex.mcdonalds.hub_ui.hub.HubViewContract.UiState
import com.norvevex.mcdonalds.hub_usecases.GetCitiesUseCase
import com.norvevex.mcdonalds.hub_usecases.GetCityPartnersUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.mcdonaldsbr.oldApp.ui.hub.ExpandedState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class HubViewModel @Inject constructor(
  private val getCities: GetCitiesUseCase,
  private val getCityPartners: GetCityPartnersUseCase,
  private val getUser: RetrieveUserUseCase,
  private val preferencesHandler: PreferencesHandler,
  private val analyticsManager: AnalyticsManager,
  private val screenViewEventUseCase: SendScreenViewEventUseCase,
) :
  BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

  override val initialViewState = UiState()

  /**
   * Analytics run first. Cities load at startup only when a city was saved earlier.
   */
  init {
    analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_DELIVERY_HUB)
    sendAnalyticEvent(AnalyticsEvents.HUB_HOME)
    sendScreenView()
    checkSelectedCity()
  }

  override suspend fun manageIntent(intent: UiIntent) {
    when (intent) {
      UiIntent.LoadCities -> loadCities()
      is UiIntent.OnSelectedCity -> onSelectedCity(intent.cityItem)
      is UiIntent.OnSelectedDealer -> onSelectedDealer(intent.dealerItem)
      UiIntent.OnExpandedCities -> setState {
        copy(
          citiesExpandState = ExpandedState.EXPANDED,
          dealersExpandState = ExpandedState.COLLAPSED
        )
      }
      // Each coroutine in loadCities runs apart from this one, so the collapse below is applied
      // first. When that load ends, it may set the expand flags again.
      UiIntent.OnCollapsedCities ->
        state.value.let {
          if (it.cities == null) loadCities()
          setState {
            copy(
              citiesExpandState = ExpandedState.COLLAPSED,
              dealersExpandState = ExpandedState.EXPANDED
            )
          }
        }
    }
  }

  private fun checkSelectedCity() {
    // An empty stored key counts as no saved city. The list then waits for a LoadCities or
    // OnCollapsedCities intent.
    preferencesHandler.getSelectedHubCity().takeIf { it.isNotEmpty() }?.let { loadCities() }
  }

  private fun loadCities() {
    viewModelScope.launch {
      setState {
        copy(isLoading = true)
      }
      // Reuse the cities already in the state; fetch them only when there are none
      val cities = state.value.cities.orEmpty().ifEmpty { getCities().getOrNull().orEmpty() }
      setState { copy(isLoading = false, cities = cities) }
      // The city is matched by key against the stored preference. For example, a stored "a"
      // matches the city with key "a", which is then selected and has its partners loaded. With no
      // match, which includes an empty list after a failed fetch, the dealers section is expanded
      // instead.
      cities.find { it.key == preferencesHandler.getSelectedHubCity() }.let {
        it?.let {
          setSelectedCity(it)
          // This must come after setSelectedCity, because loadPartners reads the selected city
          // back from state.
          loadPartners()
        } ?: setState {
          copy(
            citiesExpandState = ExpandedState.COLLAPSED,
            dealersExpandState = ExpandedState.EXPANDED
          )
        }
      }
    }
  }

  private fun onSelectedCity(cityItem: CityItem) {
    // A null key is stored as empty, which checkSelectedCity treats as no saved city on the next
    // start.
    preferencesHandler.setSelectedHubCity(cityItem.key.orEmpty())
    setSelectedCity(cityItem)
    loadPartners()
  }

  private fun setSelectedCity(city: CityItem) {
    analyticsManager.setScreenEvent("${GoogleTagAnalytics.NAV_DELIVERY_CITY_}${city.name}")
    setState { copy(selectedCity = city) }
  }

  private fun loadPartners() {
    viewModelScope.launch {
      // Partners are looked up by city name, not key. With no city selected, an empty name is
      // passed. A failed call gives null, which becomes an empty dealer list below.
      val partners: List<DealerItem>? = state.value.selectedCity?.name.orEmpty().let { cityName ->
        getCityPartners(cityName).getOrNull()
      }
      setState {
        copy(
          citiesExpandState = ExpandedState.EXPANDED,
          dealersExpandState = ExpandedState.COLLAPSED,
          dealers = partners.orEmpty(),
        )
      }
    }
  }

  private fun onSelectedDealer(dealerItem: DealerItem) {
    // Only WEB and EXTERN dealers cause an action. Any other type is ignored, with no analytics
    // sent.
    when (dealerItem.type) {
      DealerType.WEB -> {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_DELIVERY_WEB)
        // Web partners are tracked under the fixed label "web", while external ones use the
        // dealer's own name.
        sendAnalyticEvent(AnalyticsEvents.HUB_PARTNER,"web")
        dispatchAction(UiAction.OpenWebView(dealerItem.link, dealerItem.render))
      }
      DealerType.EXTERN -> {
        analyticsManager.setScreenEvent("${GoogleTagAnalytics.NAV_DELIVERY_PARTNER_}${dealerItem.name}")
        sendAnalyticEvent(AnalyticsEvents.HUB_PARTNER, dealerItem.name)
        dispatchAction(UiAction.OpenPartner(dealerItem.link))
      }
      else -> Unit
    }
  }

  private fun sendScreenView() {
    val screenViewAnalyticsParams = ScreenViewAnalyticsParams.Builder()
      .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
      .setContentGroup2(ScreenViewTagAnalytics.LOCATOR)
      .setContentGroup3(*arrayOf(ScreenViewTagAnalytics.ADDRESS_3PO.screenName))
      .build()
    screenViewEventUseCase(screenViewAnalyticsParams)
  }

  /**
   * Parameters are built inside the coroutine after the user fetch returns, so CITY reflects the
   * state at that moment, not at call time. Callers here ignore the returned Job.
   */
  private fun sendAnalyticEvent(event: AnalyticsEvents, partnerName: String? = null): Job {
    return viewModelScope.launch {
      val user: User? = getUser().getOrNull()
      val params = AnalyticsParams().apply {
        // COUNTRY is always added, even when empty. CITY, PARTNER and MC_ID are added only when
        // they are non-null.
        addEvent(EcoAnalyticParam.COUNTRY, preferencesHandler.getSessionCountry().orEmpty())
        state.value.selectedCity?.name?.let{
          addEvent(EcoAnalyticParam.CITY, it)
        }
        partnerName?.let{
          addEvent(EcoAnalyticParam.PARTNER, it)
        }
        user?.mcId?.let {
          addEvent(EcoAnalyticParam.MC_ID, it)
        }
      }
      analyticsManager.trackEvent(event, params)
    }
  }
}
