/*
 * Runs the hub screen's city and partner lookups for a HubView. Each request first sets its input
 * on the injected use case. It then starts a coroutine on the main dispatcher, runs the use case
 * on the IO dispatcher and reports the result back to the view. requestForCity goes on to fetch
 * partners only when the named city appears in the country's list.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.hub

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.usecase.hub.GetCities
import com.torravio.mcdonalds.core.domain.usecase.hub.RequestPartners
import com.torravio.mcdonalds.core.presentation.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HubPresenter @Inject constructor(
    private val getCities: GetCities,
    private val getCityPartners: RequestPartners
) : BasePresenter<HubView>() {

    override fun onViewAttached() {
        view?.initUi()
    }

    fun requestForCity(cityName: String, countryCode: String) {
        view?.showLoading()
        // The view is read again with ?. after the IO step, since it may have been detached while
        // the use case ran.
        CoroutineScope(Dispatchers.Main).launch {
            // The use case takes its input from this property, so it must be set before
            // executeSuspended is called.
            getCities.country = countryCode
            when (val result = getCities.executeSuspended(Dispatchers.IO)) {
                // A null result changes nothing, so the loading indicator shown above stays
                // visible.
                null -> {}
                is Either.Left -> {
                    // A failure only hides loading and shows no error to the user.
                    view?.showLoading(false)
                }
                is Either.Right -> {
                    view?.showLoading(false)
                    // An exact name match selects the city; otherwise the full list is offered
                    val city = result.value.find { it.name == cityName }
                    if (city != null) {
                        view?.setCity(city)
                        // The requested name equals city.name here, and this call starts a second
                        // loading cycle.
                        searchPartnersByCity(cityName)
                    } else {
                        view?.showSearchedCities(result.value)
                    }
                }
            }
        }
    }

    /**
     * Unlike the other two requests, this one never calls showLoading first, yet it still hides
     * loading when it finishes.
     */
    fun searchCities(countryCode: String) {
        CoroutineScope(Dispatchers.Main).launch {
            getCities.country = countryCode
            when (val result = getCities.executeSuspended(Dispatchers.IO)) {
                null -> {}
                is Either.Left -> {
                    view?.showLoading(false)
                }
                is Either.Right -> {
                    view?.showLoading(false)
                    view?.showSearchedCities(result.value)
                }
            }
        }
    }

    fun searchPartnersByCity(city: String) {
        view?.showLoading()
        CoroutineScope(Dispatchers.Main).launch {
            getCityPartners.cityName = city
            when (val result = getCityPartners.executeSuspended(Dispatchers.IO)) {
                null -> {}
                is Either.Left -> {
                    view?.showLoading(false)
                }
                is Either.Right -> {
                    view?.showLoading(false)
                    view?.showCityPartners(result.value)
                }
            }
        }
    }
}
