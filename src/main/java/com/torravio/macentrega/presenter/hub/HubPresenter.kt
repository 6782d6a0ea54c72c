/*
 * Drives the hub screen by asking one use case for a country's cities and another for a city's
 * partners, then passing each result to the attached view. requestForCity chains the two: if the
 * fetched list holds a city with a matching name, it sets that city and loads its partners;
 * otherwise it shows the whole list so one can be picked. Each use case is set up through a
 * mutable property assigned just before execute, so these properties are state shared by every
 * call. A failure only hides the loading indicator and shows nothing else.
 */
package com.torravio.macentrega.presenter.hub

import arrow.core.Either
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.usecase.hub.GetCities
import com.torravio.macentrega.domain.usecase.hub.RequestPartners
import com.torravio.macentrega.domain.usecase.middleware.CityItem
import com.torravio.macentrega.domain.usecase.middleware.DealerItem
import com.torravio.mcdonalds.core.presentation.BasePresenter

class HubPresenter(private val getCities: GetCities, private val getCityPartners: RequestPartners) : BasePresenter<HubView>() {

    override fun onViewAttached() {
        view?.initUi()
    }

    fun requestForCity(cityName: String, countryCode: String) {
        view?.showLoading()
        // The country is stored on the shared use case, so a later call with another code replaces
        // it for any request that has not yet read it.
        getCities.country = countryCode
        getCities.execute(callback = { either ->
            either.fold(
                    { failure ->
                        view?.showLoading(false)
                    },
                    { cities ->
                        view?.showLoading(false)
                        // The match is exact and case-sensitive, and with duplicate names the
                        // first one in the list wins.
                        val city = cities.firstOrNull { it.name == cityName }
                        if (city != null) {
                            view?.setCity(city)
                            // Passes the requested name, not the matched item, so the partner
                            // lookup uses exactly what the caller gave.
                            searchPartnersByCity(cityName)
                        } else view?.showSearchedCities(cities)
                    }
            )
        })
    }

    fun searchCities(countryCode: String) {
        getCities.country = countryCode
        getCities.execute(callback = { either ->
            either.fold(
                    { failure ->
                        view?.showLoading(false)
                    },
                    { cities ->
                        view?.showLoading(false)
                        view?.showSearchedCities(cities)
                    }
            )
        })
    }

    fun searchPartnersByCity(city: String) {
        view?.showLoading()
        // Set right before execute because the use case reads its city from this property, not
        // from an argument.
        getCityPartners.cityName = city

        getCityPartners.execute(callback = { either ->
            either.fold(
                    { failure ->
                        view?.showLoading(false)
                    },
                    { partners ->
                        view?.showLoading(false)
                        view?.showCityPartners(partners)
                    }
            )
        })
    }
}
